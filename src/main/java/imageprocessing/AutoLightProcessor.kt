package imageprocessing

import android.graphics.Bitmap
import android.graphics.Color

/**
 * Auto light: stretches the brightness of the photo so that its darkest and brightest parts use the
 * whole range. [analyze] finds the photo's range (the 1st and 99th percentile of the brightness of
 * its visible pixels); applied with a value of 0..100, it sets how much of the correction is used.
 */
class AutoLightProcessor : ImageProcessor {

    private var low = 0
    private var high = 255

    override var value: Float? = null
        private set

    /** Finds the brightness range of [bitmap]'s visible (not transparent) pixels. */
    fun analyze(bitmap: Bitmap) {
        val histogram = IntArray(256)
        val step = maxOf(1, maxOf(bitmap.width, bitmap.height) / 256)
        var count = 0
        for (y in 0 until bitmap.height step step) {
            for (x in 0 until bitmap.width step step) {
                val pixel = bitmap.getPixel(x, y)
                if (Color.alpha(pixel) < 128) continue
                val luma = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
                histogram[luma]++
                count++
            }
        }
        if (count == 0) {
            low = 0
            high = 255
            return
        }
        low = percentile(histogram, count, 0.01f)
        high = percentile(histogram, count, 0.99f)
    }

    private fun percentile(histogram: IntArray, count: Int, fraction: Float): Int {
        val target = count * fraction
        var seen = 0
        histogram.forEachIndexed { level, n ->
            seen += n
            if (seen >= target) return level
        }
        return 255
    }

    override fun apply(edit: PhotoEdit, value: Float): PhotoEdit {
        this.value = value
        return edit.copy(light = value.coerceIn(0f, 100f), lightLow = low, lightHigh = high)
    }
}
