package app.home

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

suspend fun DelayedProgressStepper(page: Int, pagerState: PagerState, resetPage: Int) {
    // Waits 283 ms, then either advances one page or resets.
    delay(283L)
    if (page < 999) {
        pagerState.animateScrollToPage(page + 1)
    } else {
        // From page 999 on, jump back to resetPage without animation.
        pagerState.scrollToPage(resetPage)
    }
}
