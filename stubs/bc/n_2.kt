/* The class bc.n_2: statics gathered from several libraries; each hands on to the real API. */
package bc

import androidx.compose.ui.text.font.FontLoadingStrategy

object n_2 {
    /** Whether the font loading strategy is the one with this value (0 Blocking, 1 OptionalLocal, 2 Async). */
    @JvmStatic
    fun j(strategy: FontLoadingStrategy, value: Int): Boolean = strategy.value == value

    /** [value].sp as the packed TextUnit long (type Sp in the high bits, the float's bits in the low). */
    @JvmStatic
    fun v(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
