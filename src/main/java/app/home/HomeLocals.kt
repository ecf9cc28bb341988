package app.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The home's navigator, for the composables that hand it their taps. */
val LocalHomeNavigator = staticCompositionLocalOf<HomeNavigator> { error("No HomeNavigator") }

/** What the home's popups hand their buy tap to. */
val LocalPopupActionHandler = staticCompositionLocalOf<PopupActionHandler> { error("No PopupActionHandler") }

/** Takes the limited-deal popup's buy tap. */
fun interface PopupActionHandler {
    fun onBuyClick(deal: LimitedDealState)
}

/** Moves the banner pager on from [page]: at once (kind 0) or after a short pause (kind 1). */
class PagerAdvanceAction(
    private val scope: CoroutineScope,
    private val page: Int,
    private val pagerState: PagerState,
    private val resetPage: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            if (kind == 0) ProgressStepper(page, pagerState, resetPage) else DelayedProgressStepper(page, pagerState, resetPage)
        }
    }
}
