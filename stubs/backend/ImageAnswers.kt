/*
 * The image answers of the backend stand-in (LocalBackend), computed from the image sent with
 * plain image processing (java.awt, javax.imageio); no AI model runs here:
 * - enhance: the image made `scale` (2 or 4) times larger, by bilinear interpolation for the first
 *   model (api/enhance/v2) and bicubic for the second (api/enhance/v2/pro), as a PNG;
 * - faces: the skin-coloured regions of the image (the RGB skin rule of Peer/Kovač: R > 95, G > 40,
 *   B > 20, max - min > 15, |R - G| > 15, R > G, R > B) that are face-sized and face-shaped (at least
 *   0.5 % of the image, width/height between 0.4 and 2.5, filling 40 % of their box), largest first,
 *   each cut out of the image with a 10 % margin, as Base64 PNGs;
 * - sky mask: the sky-coloured pixels (blue ones, or bright grey/white ones) reached from the image's
 *   top edge, opaque white in a PNG that is clear elsewhere.
 */
package backend

import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

object ImageAnswers {

    /** What to answer: JSON ([json]) or bytes of [contentType]. */
    class Answer(val status: Int, val json: Any? = null, val contentType: String = "application/json", val bytes: ByteArray = ByteArray(0))

    init {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true")
    }

    fun enhance(body: ByteArray, secondModel: Boolean, scale: String?): Answer {
        val factor = scale?.toIntOrNull() ?: 2
        if (factor != 2 && factor != 4) return Answer(400, mapOf("error" to "scale must be 2 or 4"))
        val image = read(body) ?: return Answer(400, mapOf("error" to "not an image"))
        val larger = BufferedImage(image.width * factor, image.height * factor, BufferedImage.TYPE_INT_RGB)
        val graphics = larger.createGraphics()
        graphics.setRenderingHint(
            RenderingHints.KEY_INTERPOLATION,
            if (secondModel) RenderingHints.VALUE_INTERPOLATION_BICUBIC else RenderingHints.VALUE_INTERPOLATION_BILINEAR,
        )
        graphics.drawImage(image, 0, 0, larger.width, larger.height, null)
        graphics.dispose()
        return Answer(200, contentType = "image/png", bytes = png(larger))
    }

    fun faces(body: ByteArray): Answer {
        val image = read(body) ?: return Answer(400, mapOf("error" to "not an image"))
        val faces = regions(image, ::isSkin)
            .filter { it.area >= image.width * image.height * 0.005 }
            .filter { it.width.toDouble() / it.height in 0.4..2.5 && it.area >= it.width * it.height * 0.4 }
            .sortedByDescending { it.area }
            .map { region ->
                val marginX = region.width / 10
                val marginY = region.height / 10
                val x = (region.left - marginX).coerceAtLeast(0)
                val y = (region.top - marginY).coerceAtLeast(0)
                val crop = image.getSubimage(
                    x, y,
                    (region.left + region.width + marginX).coerceAtMost(image.width) - x,
                    (region.top + region.height + marginY).coerceAtMost(image.height) - y,
                )
                Base64.getEncoder().encodeToString(png(crop))
            }
        return Answer(200, mapOf("faces" to faces))
    }

    fun skyMask(body: ByteArray): Answer {
        val image = read(body) ?: return Answer(400, mapOf("error" to "not an image"))
        val mask = BufferedImage(image.width, image.height, BufferedImage.TYPE_INT_ARGB)
        val sky = BooleanArray(image.width * image.height)
        val queue = ArrayDeque<Int>()
        for (x in 0 until image.width) {
            if (isSky(image.getRGB(x, 0))) {
                sky[x] = true
                queue.add(x)
            }
        }
        while (queue.isNotEmpty()) {
            val index = queue.removeFirst()
            val x = index % image.width
            val y = index / image.width
            mask.setRGB(x, y, -1)
            for ((nx, ny) in listOf(x - 1 to y, x + 1 to y, x to y - 1, x to y + 1)) {
                if (nx !in 0 until image.width || ny !in 0 until image.height) continue
                val next = ny * image.width + nx
                if (!sky[next] && isSky(image.getRGB(nx, ny))) {
                    sky[next] = true
                    queue.add(next)
                }
            }
        }
        return Answer(200, contentType = "image/png", bytes = png(mask))
    }

    /** A 4-connected region of pixels: its bounding box and how many pixels it has. */
    private class Region(val left: Int, val top: Int, val width: Int, val height: Int, val area: Int)

    private fun regions(image: BufferedImage, accept: (Int) -> Boolean): List<Region> {
        val seen = BooleanArray(image.width * image.height)
        val found = ArrayList<Region>()
        for (start in seen.indices) {
            if (seen[start] || !accept(image.getRGB(start % image.width, start / image.width))) continue
            seen[start] = true
            val queue = ArrayDeque(listOf(start))
            var (left, top, right, bottom, area) = listOf(image.width, image.height, 0, 0, 0)
            while (queue.isNotEmpty()) {
                val index = queue.removeFirst()
                val x = index % image.width
                val y = index / image.width
                left = minOf(left, x)
                top = minOf(top, y)
                right = maxOf(right, x)
                bottom = maxOf(bottom, y)
                area++
                for ((nx, ny) in listOf(x - 1 to y, x + 1 to y, x to y - 1, x to y + 1)) {
                    if (nx !in 0 until image.width || ny !in 0 until image.height) continue
                    val next = ny * image.width + nx
                    if (!seen[next] && accept(image.getRGB(nx, ny))) {
                        seen[next] = true
                        queue.add(next)
                    }
                }
            }
            found += Region(left, top, right - left + 1, bottom - top + 1, area)
        }
        return found
    }

    private fun isSkin(rgb: Int): Boolean {
        val r = rgb shr 16 and 0xFF
        val g = rgb shr 8 and 0xFF
        val b = rgb and 0xFF
        return r > 95 && g > 40 && b > 20 && maxOf(r, g, b) - minOf(r, g, b) > 15 && kotlin.math.abs(r - g) > 15 && r > g && r > b
    }

    private fun isSky(rgb: Int): Boolean {
        val r = rgb shr 16 and 0xFF
        val g = rgb shr 8 and 0xFF
        val b = rgb and 0xFF
        val blue = b > 80 && b > r + 10 && b + 10 >= g
        val cloud = minOf(r, g, b) > 180 && maxOf(r, g, b) - minOf(r, g, b) < 40
        return blue || cloud
    }

    private fun read(bytes: ByteArray): BufferedImage? =
        runCatching { ImageIO.read(ByteArrayInputStream(bytes)) }.getOrNull()

    private fun png(image: BufferedImage): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}
