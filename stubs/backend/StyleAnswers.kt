/*
 * The AI style answers of the backend stand-in (LocalBackend): each tool's styles, and the photo sent
 * made in the chosen style (a PNG of its size), computed with plain pixel arithmetic; no AI model runs
 * here.
 * - anime: colours posterized (4 steps a channel, 3 for pastel, whose colours are lifted 40 % towards
 *   white; ink is grey) with dark outlines where the brightness changes sharply (Sobel);
 * - restyle: sepia, noir (grey at 1.6 times the contrast), pop (saturation 1.8, 5 steps a channel),
 *   cool (red and green lowered, blue raised);
 * - hair_ai: the hair (pixels darker than 80 of 255 in the upper 60 % of the photo) in the style's
 *   colour, keeping its shading; a photo without such pixels (under 0.5 %) is answered 422;
 * - ai_skin: the skin (ImageAnswers' skin rule) smoothed (the mean of its 5 x 5 skin neighbours), then
 *   kept (natural), lifted 25 % towards white (glow) or darkened warm (tan); no skin: 422;
 * - restoration (no styles): a 3 x 3 median against grain and specks, each channel stretched so its
 *   darkest and lightest 1 % reach black and white, and saturation 1.3 for faded colours.
 * Anime styles carry the id the try-on app opens them with (tryOnData). An unknown tool is answered
 * 404, an unknown style or a body that is no image 400.
 */
package backend

import backend.ImageAnswers.Answer
import java.awt.image.BufferedImage

object StyleAnswers {
    private val styles = mapOf(
        "anime" to listOf("cel" to "Cel", "pastel" to "Pastel", "ink" to "Ink"),
        "restyle" to listOf("sepia" to "Sepia", "noir" to "Noir", "pop" to "Pop", "cool" to "Cool"),
        "hair_ai" to listOf("blonde" to "Blonde", "copper" to "Copper", "blue" to "Blue"),
        "ai_skin" to listOf("natural" to "Natural", "glow" to "Glow", "tan" to "Tan"),
        "restoration" to emptyList(),
    )
    private val hairColours = mapOf("blonde" to intArrayOf(240, 200, 120), "copper" to intArrayOf(200, 90, 40), "blue" to intArrayOf(60, 110, 230))

    fun styles(service: String): Answer {
        val list = styles[service] ?: return Answer(404, mapOf("error" to "no such tool"))
        return Answer(200, list.map { (id, name) ->
            mapOf("styleId" to id, "name" to name) + if (service == "anime") mapOf("tryOnData" to mapOf("id" to "anime-$id")) else emptyMap()
        })
    }

    fun transform(service: String, style: String?, body: ByteArray): Answer {
        val known = styles[service] ?: return Answer(404, mapOf("error" to "no such tool"))
        if (known.isNotEmpty() && known.none { it.first == style }) return Answer(400, mapOf("error" to "unknown style"))
        val image = ImageAnswers.read(body) ?: return Answer(400, mapOf("error" to "not an image"))
        val w = image.width
        val h = image.height
        val px = image.getRGB(0, 0, w, h, null, 0, w)
        val out = when (service) {
            "anime" -> anime(px, w, h, style!!)
            "restyle" -> IntArray(px.size) { restyle(px[it], style!!) }
            "hair_ai" -> hair(px, w, h, hairColours.getValue(style!!)) ?: return Answer(422, mapOf("error" to "no hair found on the photo"))
            "ai_skin" -> skin(px, w, h, style!!) ?: return Answer(422, mapOf("error" to "no skin found on the photo"))
            else -> restore(px, w, h)
        }
        val result = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        result.setRGB(0, 0, w, h, out, 0, w)
        return Answer(200, contentType = "image/png", bytes = ImageAnswers.png(result))
    }

    private fun r(p: Int) = p shr 16 and 0xFF
    private fun g(p: Int) = p shr 8 and 0xFF
    private fun b(p: Int) = p and 0xFF
    private fun lum(p: Int) = (299 * r(p) + 587 * g(p) + 114 * b(p)) / 1000
    private fun rgb(r: Number, g: Number, b: Number) =
        (0xFF shl 24) or (r.toInt().coerceIn(0, 255) shl 16) or (g.toInt().coerceIn(0, 255) shl 8) or b.toInt().coerceIn(0, 255)
    private fun posterize(c: Int, levels: Int): Int = (c * (levels - 1) + 127) / 255 * 255 / (levels - 1)
    private fun saturate(p: Int, by: Double): Int {
        val l = lum(p)
        return rgb(l + (r(p) - l) * by, l + (g(p) - l) * by, l + (b(p) - l) * by)
    }

    private fun anime(px: IntArray, w: Int, h: Int, style: String): IntArray = IntArray(px.size) { i ->
        val x = i % w
        val y = i / w
        fun l(dx: Int, dy: Int) = lum(px[(y + dy).coerceIn(0, h - 1) * w + (x + dx).coerceIn(0, w - 1)])
        val gx = l(1, -1) + 2 * l(1, 0) + l(1, 1) - l(-1, -1) - 2 * l(-1, 0) - l(-1, 1)
        val gy = l(-1, 1) + 2 * l(0, 1) + l(1, 1) - l(-1, -1) - 2 * l(0, -1) - l(1, -1)
        val p = if (style == "ink") lum(px[i]).let { rgb(it, it, it) } else px[i]
        val levels = if (style == "pastel") 3 else 4
        val c = intArrayOf(r(p), g(p), b(p)).map { posterize(it, levels).let { v -> if (style == "pastel") v + (255 - v) * 2 / 5 else v } }
        if (gx * gx + gy * gy > 160 * 160) rgb(30, 25, 35) else rgb(c[0], c[1], c[2])
    }

    private fun restyle(p: Int, style: String): Int = when (style) {
        "sepia" -> rgb(.393 * r(p) + .769 * g(p) + .189 * b(p), .349 * r(p) + .686 * g(p) + .168 * b(p), .272 * r(p) + .534 * g(p) + .131 * b(p))
        "noir" -> ((lum(p) - 128) * 1.6 + 128).let { rgb(it, it, it) }
        "pop" -> saturate(p, 1.8).let { rgb(posterize(r(it), 5), posterize(g(it), 5), posterize(b(it), 5)) }
        else -> rgb(r(p) * .75, g(p) * .9, b(p) * 1.1 + 40)
    }

    private fun hair(px: IntArray, w: Int, h: Int, colour: IntArray): IntArray? {
        val hair = px.indices.filter { it / w < h * 0.6 && lum(px[it]) < 80 }
        if (hair.size * 200 < px.size) return null
        val out = px.copyOf()
        for (i in hair) {
            val shade = 0.45 + lum(px[i]) / 80.0 * 0.55
            out[i] = rgb(colour[0] * shade, colour[1] * shade, colour[2] * shade)
        }
        return out
    }

    private fun skin(px: IntArray, w: Int, h: Int, style: String): IntArray? {
        val skin = BooleanArray(px.size) { ImageAnswers.isSkin(px[it]) }
        if (skin.count { it } * 200 < px.size) return null
        val out = px.copyOf()
        for (i in px.indices) {
            if (!skin[i]) continue
            val sum = IntArray(4)
            for (dy in -2..2) for (dx in -2..2) {
                val x = i % w + dx
                val y = i / w + dy
                if (x !in 0 until w || y !in 0 until h || !skin[y * w + x]) continue
                val p = px[y * w + x]
                sum[0] += r(p); sum[1] += g(p); sum[2] += b(p); sum[3]++
            }
            val (sr, sg, sb) = (0..2).map { sum[it] / sum[3] }
            out[i] = when (style) {
                "glow" -> rgb(sr + (255 - sr) / 4, sg + (255 - sg) / 4, sb + (255 - sb) / 4)
                "tan" -> rgb(sr * .85, sg * .68, sb * .52)
                else -> rgb(sr, sg, sb)
            }
        }
        return out
    }

    private fun restore(px: IntArray, w: Int, h: Int): IntArray {
        val near = Array(3) { IntArray(9) }
        val histograms = Array(3) { IntArray(256) }
        val median = IntArray(px.size) { i ->
            for (k in 0..8) {
                val p = px[(i / w + k / 3 - 1).coerceIn(0, h - 1) * w + (i % w + k % 3 - 1).coerceIn(0, w - 1)]
                near[0][k] = r(p); near[1][k] = g(p); near[2][k] = b(p)
            }
            val c = near.map { it.sort(); it[4] }
            for (ch in 0..2) histograms[ch][c[ch]]++
            rgb(c[0], c[1], c[2])
        }
        // The level below which (and above which) 1 % of the pixels lie, in each channel.
        fun level(histogram: IntArray, levels: IntProgression): Int {
            var count = 0
            return levels.first { count += histogram[it]; count > px.size / 100 }
        }
        val ranges = histograms.map { level(it, 0..255) to maxOf(level(it, 255 downTo 0), level(it, 0..255) + 1) }
        fun stretch(c: Int, range: Pair<Int, Int>) = (c - range.first) * 255 / (range.second - range.first)
        return IntArray(px.size) { i ->
            val p = median[i]
            saturate(rgb(stretch(r(p), ranges[0]), stretch(g(p), ranges[1]), stretch(b(p), ranges[2])), 1.3)
        }
    }
}
