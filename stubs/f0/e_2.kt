/* Stands for Compose's PagerState: j() currentPage, c.c.l() currentPageOffsetFraction. */
package f0

import androidx.compose.foundation.pager.PagerState

/**
 * Wraps a real PagerState: j and pageCount read it, but y, w_3, v, q and u always throw instead of
 * returning values.
 */
class e_2(@JvmField val state: PagerState) {
    fun j(): Int = state.currentPage
    fun pageCount(): Int = state.pageCount

    /** Pager internals that only Compose's own pager layout reads (not public API). */
    val y: androidx.compose.ui.Modifier get() = throw UnsupportedOperationException(INTERNAL)
    val w_3: androidx.compose.ui.Modifier get() = throw UnsupportedOperationException(INTERNAL)
    val v: Any get() = throw UnsupportedOperationException(INTERNAL)
    val q: Any get() = throw UnsupportedOperationException(INTERNAL)
    val u: Any get() = throw UnsupportedOperationException(INTERNAL)

    companion object {
        const val INTERNAL = "the internal pager of Compose foundation is not public API; use HorizontalPager"
    }
    @JvmField val c = Positions(state)

    class Positions(state: PagerState) {
        @JvmField val c = Offset(state)
    }

    class Offset(private val state: PagerState) {
        fun l(): Float = state.currentPageOffsetFraction
    }
}
