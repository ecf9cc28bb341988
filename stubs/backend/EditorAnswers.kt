/*
 * The photo editor's answers of the backend stand-in (LocalBackend), computed from what it holds and what is sent:
 * - stickers: one tab per folder of the app's assets/graphics, its first picture as the tab's icon, every picture
 *   as a sticker, each at its address on this server (/files/...);
 * - LUT filters: the lookup tables of assets/editor/luts, one category per folder ("Basic" for the tables in the
 *   folder itself), named after the file ("lut_warm.png" is Warm); a table whose file name ends in "_premium" is
 *   a premium filter;
 * - text detection: the picture sent (Base64 PNG or JPEG) is searched for text-like lines by the rule of the text
 *   recognizer's stand-in (com.google.mlkit.vision.text.TextRegions); the answer says whether it holds text and
 *   gives the address of a mask of the picture's size (/masks/...), opaque white over each line and a margin of a
 *   fifth of its height, clear elsewhere; its text is the one the device read.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.mlkit.vision.text.TextRegions
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

object EditorAnswers {
    private val masks = ConcurrentHashMap<String, ByteArray>()

    fun stickers(baseUrl: String): Map<String, Any> = mapOf(
        "stickerTab" to folders(File(TemplateAnswers.root, "graphics")).mapNotNull { folder ->
            val pictures = files(folder).map { url(baseUrl, it) }
            if (pictures.isEmpty()) null else mapOf("iconUrl" to pictures.first(), "stickers" to pictures)
        },
    )

    fun lutCategories(baseUrl: String): List<Map<String, Any>> {
        val root = File(TemplateAnswers.root, "editor/luts")
        return (listOf(root) + folders(root)).mapNotNull { folder ->
            val category = if (folder == root) "Basic" else folder.name.replaceFirstChar { it.uppercase() }
            val luts = files(folder).map { file ->
                val name = file.nameWithoutExtension.removePrefix("lut_").removeSuffix("_premium")
                mapOf(
                    "category" to category, "name" to name.replace('_', ' ').replaceFirstChar { it.uppercase() },
                    "lutUrl" to url(baseUrl, file), "premium" to file.nameWithoutExtension.endsWith("_premium"),
                )
            }
            if (luts.isEmpty()) null else mapOf("category" to category, "luts" to luts)
        }
    }

    fun detectText(body: ByteArray, baseUrl: String): ImageAnswers.Answer {
        val request = runCatching { Gson().fromJson(String(body), JsonObject::class.java) }.getOrNull()
        val image = runCatching { ImageIO.read(Base64.getDecoder().decode(request!!.get("image").asString).inputStream()) }.getOrNull()
            ?: return ImageAnswers.Answer(400, mapOf("error" to "image missing or not a picture"))
        val lines = TextRegions.find(image.getRGB(0, 0, image.width, image.height, null, 0, image.width), image.width, image.height)
        if (lines.isEmpty()) return ImageAnswers.Answer(200, mapOf("hasText" to false))
        val mask = BufferedImage(image.width, image.height, BufferedImage.TYPE_INT_ARGB)
        val graphics = mask.createGraphics()
        graphics.color = Color.WHITE
        for (line in lines) {
            val margin = (line.bottom - line.top) / 5
            graphics.fillRect(line.left - margin, line.top - margin, line.right - line.left + 2 * margin, line.bottom - line.top + 2 * margin)
        }
        graphics.dispose()
        val id = UUID.randomUUID().toString()
        masks[id] = ByteArrayOutputStream().also { ImageIO.write(mask, "png", it) }.toByteArray()
        val text = request?.get("text")?.takeIf { it.isJsonPrimitive }?.asString
        return ImageAnswers.Answer(200, mapOf("hasText" to true, "mask" to "$baseUrl/masks/$id.png", "text" to text))
    }

    /** The mask image at [path] (/masks/<id>.png), or null when there is none. */
    fun mask(path: String): ByteArray? = masks[path.removePrefix("/masks/").removeSuffix(".png")]

    private fun folders(root: File) = root.listFiles { f -> f.isDirectory }.orEmpty().sortedBy { it.name }

    private fun files(folder: File) = folder.listFiles { f -> f.isFile && f.extension.lowercase() == "png" }.orEmpty().sortedBy { it.name }

    private fun url(baseUrl: String, file: File) =
        "$baseUrl/files/" + file.relativeTo(TemplateAnswers.root).invariantSeparatorsPath.split('/')
            .joinToString("/") { java.net.URLEncoder.encode(it, "UTF-8").replace("+", "%20") }
}
