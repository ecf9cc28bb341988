/* Stands for AndroidX Core's ColorUtils: a = its scratch XYZ array per thread, d = setAlphaComponent, b = compositeColors. */
package v3

import androidx.core.graphics.ColorUtils

object d_2 {
    @JvmField val a = ThreadLocal<DoubleArray>()

    @JvmStatic fun d(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)

    @JvmStatic fun b(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)
}
