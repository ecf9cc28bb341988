/*
 * The template answers of the backend stand-in (LocalBackend), computed from what it holds and what is sent:
 * - template catalogue: one category per folder of background pictures (the app's assets/backgrounds), one
 *   template per picture, with its size as the aspect ratio and its address on this server (/files/...);
 * - background generation: a picture of the asked size in a style, coloured from the subject image sent (its
 *   average hue, turned by the style) as a vertical gradient with a soft light in the middle; no AI model runs.
 */
package backend

import java.awt.Color
import java.awt.GradientPaint
import java.awt.RadialGradientPaint
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

object TemplateAnswers {
    /** The folder of background pictures that the catalogue lists. */
    val root: File get() = File(System.getProperty("backend.assets", "src/main/assets"))

    fun categories(baseUrl: String): List<Map<String, Any?>> =
        File(root, "backgrounds").listFiles { f -> f.isDirectory }.orEmpty().sortedBy { it.name }.map { folder ->
            val items = folder.listFiles { f -> f.isFile }.orEmpty().sortedBy { it.name }.mapNotNull { picture ->
                val image = runCatching { ImageIO.read(picture) }.getOrNull() ?: return@mapNotNull null
                val url = "$baseUrl/files/backgrounds/${encode(folder.name)}/${encode(picture.name)}"
                mapOf(
                    "id" to "${folder.name}/${picture.nameWithoutExtension}", "thumbnailUrl" to url,
                    "aspectRatio" to mapOf("width" to image.width, "height" to image.height),
                    "background" to mapOf("type" to "image", "image" to mapOf("type" to "image", "path" to url)),
                )
            }
            mapOf("id" to folder.name, "titleName" to folder.name.replace('-', ' '), "section" to "template", "items" to items)
        }

    private fun encode(name: String) = java.net.URLEncoder.encode(name, "UTF-8").replace("+", "%20")

    /** A file under [root] named by the path after /files/, or null when it is not one. */
    fun file(path: String): File? = File(root, path.removePrefix("/files/")).takeIf { it.isFile && it.canonicalPath.startsWith(root.canonicalPath) }

    fun generate(style: String, width: Int, height: Int, subject: ByteArray): ByteArray {
        val scale = 1024f / maxOf(width, height, 1)
        val w = (width * scale).toInt().coerceAtLeast(1)
        val h = (height * scale).toInt().coerceAtLeast(1)
        val baseHue = averageHue(subject) ?: 0f
        val turn = (style.hashCode() and 0xFFFF) / 65535f
        val hue = (baseHue + 0.5f + turn) % 1f
        val top = Color.getHSBColor(hue, 0.55f, 0.95f)
        val bottom = Color.getHSBColor((hue + 0.12f) % 1f, 0.75f, 0.45f)
        val out = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
        val g = out.createGraphics()
        g.paint = GradientPaint(0f, 0f, top, 0f, h.toFloat(), bottom)
        g.fillRect(0, 0, w, h)
        g.paint = RadialGradientPaint(w / 2f, h / 2f, maxOf(w, h) / 2f, floatArrayOf(0f, 1f), arrayOf(Color(255, 255, 255, 90), Color(255, 255, 255, 0)))
        g.fillRect(0, 0, w, h)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(out, "png", it) }.toByteArray()
    }

    /** The average hue (0..1) of the opaque pixels of an image, or null without one. */
    private fun averageHue(bytes: ByteArray): Float? {
        val image = runCatching { ImageIO.read(ByteArrayInputStream(bytes)) }.getOrNull() ?: return null
        var r = 0L; var gr = 0L; var b = 0L; var n = 0L
        for (y in 0 until image.height step 4) for (x in 0 until image.width step 4) {
            val p = image.getRGB(x, y)
            if ((p ushr 24) < 128) continue
            r += (p shr 16) and 0xFF; gr += (p shr 8) and 0xFF; b += p and 0xFF; n++
        }
        if (n == 0L) return null
        return Color.RGBtoHSB((r / n).toInt(), (gr / n).toInt(), (b / n).toInt(), null)[0]
    }
}
