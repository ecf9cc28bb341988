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
 *   top edge, opaque white in a PNG that is clear elsewhere;
 * - objects: scan (object boxes) and erase (row interpolation), see [scanObjects] and [eraseObject].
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

    /**
     * The objects on an image: the 4-connected regions of pixels farther than [OBJECT_DISTANCE] (RGB)
     * from the background colour (the median of the image's border), at least 0.1 % of the image,
     * with their boxes (left, top, right, bottom). All but the largest are suggested for erasing.
     */
    fun scanObjects(body: ByteArray): Answer {
        val image = read(body) ?: return Answer(400, mapOf("error" to "the body is not an image"))
        val ring = (0 until image.width).flatMap { listOf(image.getRGB(it, 0), image.getRGB(it, image.height - 1)) } +
            (0 until image.height).flatMap { listOf(image.getRGB(0, it), image.getRGB(image.width - 1, it)) }
        val background = intArrayOf(16, 8, 0).map { shift -> ring.map { it shr shift and 0xFF }.sorted()[ring.size / 2] }
        val found = regions(image) { rgb ->
            val d = intArrayOf(16, 8, 0).mapIndexed { i, shift -> (rgb shr shift and 0xFF) - background[i] }
            d.sumOf { it * it } > OBJECT_DISTANCE * OBJECT_DISTANCE
        }.filter { it.area * 1000 >= image.width * image.height }
        val objects = found.mapIndexed { id, r ->
            mapOf("id" to id, "box" to listOf(r.left, r.top, r.left + r.width, r.top + r.height).map { it.toFloat() })
        }
        val largest = found.indices.maxByOrNull { found[it].area }
        return Answer(200, mapOf("objects" to objects, "suggestObjectIds" to found.indices.filter { it != largest }))
    }

    /**
     * Erases what the mask covers (its pixels with alpha over 127) from the image, both base64 PNGs of
     * the same size in a JSON body {image, mask}: each covered pixel takes the colour interpolated
     * along its row between the nearest uncovered pixels left and right of it. Answers a PNG.
     */
    fun eraseObject(body: ByteArray): Answer {
        val request = runCatching { com.google.gson.Gson().fromJson(String(body), Map::class.java) }.getOrNull()
        fun image(key: String) = (request?.get(key) as? String)?.let { runCatching { read(Base64.getDecoder().decode(it)) }.getOrNull() }
        val image = image("image")
        val mask = image("mask")
        if (image == null || mask == null || image.width != mask.width || image.height != mask.height) {
            return Answer(400, mapOf("error" to "image and mask must be PNGs of the same size"))
        }
        val out = BufferedImage(image.width, image.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until image.height) {
            val covered = BooleanArray(image.width) { (mask.getRGB(it, y) ushr 24) > 127 }
            for (x in 0 until image.width) {
                if (!covered[x]) { out.setRGB(x, y, image.getRGB(x, y)); continue }
                val left = (x downTo 0).firstOrNull { !covered[it] }
                val right = (x until image.width).firstOrNull { !covered[it] }
                val from = image.getRGB(left ?: right ?: x, y)
                val to = image.getRGB(right ?: left ?: x, y)
                val t = if (left != null && right != null) (x - left).toFloat() / (right - left) else 0f
                out.setRGB(x, y, intArrayOf(16, 8, 0).fold(0) { rgb, shift ->
                    rgb or (((from shr shift and 0xFF) * (1 - t) + (to shr shift and 0xFF) * t).toInt() shl shift)
                })
            }
        }
        return Answer(200, contentType = "image/png", bytes = png(out))
    }

    /** How far (RGB distance) from the background colour a pixel must be to belong to an object. */
    const val OBJECT_DISTANCE = 60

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

    internal fun isSkin(rgb: Int): Boolean {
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

    internal fun read(bytes: ByteArray): BufferedImage? =
        runCatching { ImageIO.read(ByteArrayInputStream(bytes)) }.getOrNull()

    internal fun png(image: BufferedImage): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}
