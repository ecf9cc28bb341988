/* The class d3.h_2: Compose unit statics; each hands on to the real API. */
package d3

import androidx.compose.ui.unit.IntOffset

object h_2 {
    /** IntOffset plus. */
    @JvmStatic
    fun c(a: IntOffset, b: IntOffset): IntOffset = a + b

    /** The boxed IntOffset (callers build it as d3.h_2(offset)). */
    operator fun invoke(offset: IntOffset): IntOffset = offset
}
