/*
 * Computes the horizontal offset of a page-indicator dot from the pager state. The gap between the
 * values density gives for 30f and 8f is split into pageCount - 1 steps. The dot moves one step
 * per page plus the scroll fraction of a step.
 */
package app.home

import app.core.AppContextHolder

class PageTransformer(
    private val _pagerState: f0.e_2,
    private val pageCount: Int
) : (d3.b_2) -> androidx.compose.ui.unit.IntOffset {
    override fun invoke(density: d3.b_2): androidx.compose.ui.unit.IntOffset {
        val pagerState = _pagerState
        val sizeInDp = pagerState.j()
        val trackWidth = pageCount
        // The page index wraps modulo pageCount, so index 4 with 3 pages gives page 1.
        val currentPage = sizeInDp % trackWidth
        val currentPageOffsetFraction = pagerState.c.c.l()
        val mutableStateOf = density.l0(30f)
        val windowInsets = density.l0(8f)
        // With one page there is no step to divide by, so the offset stays 0.
        val dotIndexOffset = if (trackWidth > 1) {
            val singlePageOffsetPx = (mutableStateOf - windowInsets) / (trackWidth - 1)
            ((currentPageOffsetFraction * singlePageOffsetPx) + (currentPage * singlePageOffsetPx)).toInt()
        } else {
            0
        }
        val value = v8.f_2.a(dotIndexOffset, 0)
        return d3.h_2(value)
    }
}
