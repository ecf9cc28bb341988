package app.editor2

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.pow

/**
 * Draws the editor's GPUImage filters (a LUT lookup and the adjust filters, alone or in groups) on
 * the CPU, with the arithmetic of their shaders, for the preview. Filters of other kinds are left
 * out.
 */
object FilterPixels {

    /** A copy of [source] with [filter] applied; [source] itself is left as it is. */
    fun apply(source: Bitmap, filter: GPUImageFilter?): Bitmap {
        val width = source.width
        val height = source.height
        val argb = IntArray(width * height)
        source.getPixels(argb, 0, width, 0, 0, width, height)
        val rgb = Array(3) { channel -> FloatArray(argb.size) { i -> ((argb[i] shr (16 - 8 * channel)) and 0xFF) / 255f } }
        if (filter != null) draw(filter, rgb, width, height)
        for (i in argb.indices) {
            argb[i] = (argb[i] and 0xFF000000.toInt()) or
                (channel(rgb[0][i]) shl 16) or (channel(rgb[1][i]) shl 8) or channel(rgb[2][i])
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888)
    }

    private fun channel(value: Float): Int = (value.coerceIn(0f, 1f) * 255f + 0.5f).toInt()

    private fun draw(filter: GPUImageFilter, rgb: Array<FloatArray>, width: Int, height: Int) {
        when (filter) {
            is GPUImageFilterGroup -> filter.filters.forEach { draw(it, rgb, width, height) }
            is GPUImageLookupFilter -> lookup(filter, rgb).also { clamp(rgb) }
            is AdjustFilter -> adjust(filter.adjustId, filter.value, rgb, width, height).also { clamp(rgb) }
        }
    }

    /** Each filter's output is clamped, as the GPU's 8-bit texture between two filters is. */
    private fun clamp(rgb: Array<FloatArray>) {
        rgb.forEach { c -> for (i in c.indices) c[i] = c[i].coerceIn(0f, 1f) }
    }

    /** The lookup shader: the 512×512 table holds 8×8 tiles of 64×64, one tile per blue step. */
    private fun lookup(filter: GPUImageLookupFilter, rgb: Array<FloatArray>) {
        val table = filter.bitmap ?: return
        val intensity = lookupIntensity(filter)
        val size = table.width
        val pixels = IntArray(size * table.height)
        table.getPixels(pixels, 0, size, 0, 0, size, table.height)
        val tile = size / 8f
        for (i in rgb[0].indices) {
            val r = rgb[0][i].coerceIn(0f, 1f)
            val g = rgb[1][i].coerceIn(0f, 1f)
            val blue = rgb[2][i].coerceIn(0f, 1f) * 63f
            val low = tableColor(pixels, size, tile, floor(blue), r, g)
            val high = tableColor(pixels, size, tile, ceil(blue), r, g)
            val mix = blue - floor(blue)
            for (c in 0..2) {
                val looked = low[c] + (high[c] - low[c]) * mix
                rgb[c][i] += (looked - rgb[c][i]) * intensity
            }
        }
    }

    private fun tableColor(pixels: IntArray, size: Int, tile: Float, blue: Float, r: Float, g: Float): FloatArray {
        val quadY = floor(blue / 8f)
        val quadX = blue - quadY * 8f
        val x = (quadX * tile + r * (tile - 1f) + 0.5f).toInt().coerceIn(0, size - 1)
        val y = (quadY * tile + g * (tile - 1f) + 0.5f).toInt().coerceIn(0, pixels.size / size - 1)
        val p = pixels[y * size + x]
        return floatArrayOf(((p shr 16) and 0xFF) / 255f, ((p shr 8) and 0xFF) / 255f, (p and 0xFF) / 255f)
    }

    /** The lookup filter keeps its intensity to itself; it is read back to draw it the same way. */
    private fun lookupIntensity(filter: GPUImageLookupFilter): Float =
        GPUImageLookupFilter::class.java.getDeclaredField("intensity").run {
            isAccessible = true
            getFloat(filter)
        }

    private fun adjust(id: String, value: Float, rgb: Array<FloatArray>, width: Int, height: Int) {
        val (r, g, b) = rgb
        when (id) {
            "brightness" -> rgb.forEach { c -> for (i in c.indices) c[i] += value }
            "contrast" -> rgb.forEach { c -> for (i in c.indices) c[i] = (c[i] - 0.5f) * value + 0.5f }
            "exposure" -> {
                val factor = 2f.pow(value)
                rgb.forEach { c -> for (i in c.indices) c[i] *= factor }
            }
            "saturation" -> for (i in r.indices) {
                val luminance = r[i] * 0.2125f + g[i] * 0.7154f + b[i] * 0.0721f
                r[i] = luminance + (r[i] - luminance) * value
                g[i] = luminance + (g[i] - luminance) * value
                b[i] = luminance + (b[i] - luminance) * value
            }
            "warmth" -> {
                // The white balance shader with no tint: each channel is mixed towards an overlay
                // of the warm colour by the temperature's weight.
                val weight = if (value < 5000f) 0.0004f * (value - 5000f) else 0.00006f * (value - 5000f)
                val warm = floatArrayOf(0.93f, 0.54f, 0f)
                rgb.forEachIndexed { channel, c ->
                    for (i in c.indices) {
                        val v = c[i]
                        val overlay = if (v < 0.5f) 2f * v * warm[channel] else 1f - 2f * (1f - v) * (1f - warm[channel])
                        c[i] = v + (overlay - v) * weight
                    }
                }
            }
            "sharpen" -> rgb.forEach { c ->
                val source = c.copyOf()
                for (y in 0 until height) {
                    for (x in 0 until width) {
                        val i = y * width + x
                        val neighbours = source[y * width + (x - 1).coerceAtLeast(0)] +
                            source[y * width + (x + 1).coerceAtMost(width - 1)] +
                            source[(y - 1).coerceAtLeast(0) * width + x] +
                            source[(y + 1).coerceAtMost(height - 1) * width + x]
                        c[i] = source[i] * (1f + 4f * value) - neighbours * value
                    }
                }
            }
        }
    }
}
