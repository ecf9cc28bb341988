package app.home

import androidx.compose.foundation.pager.PagerState

/**
 * Same stepping as DelayedProgressStepper, but it advances immediately with no delay.
 */
suspend fun ProgressStepper(page: Int, pagerState: PagerState, resetPage: Int) {
    if (page < 999) {
        pagerState.animateScrollToPage(page + 1)
    } else {
        // From page 999 on, jump back to resetPage without animation.
        pagerState.scrollToPage(resetPage)
    }
}
