/*
 * Draws one page of a looping home pager by mapping the pager index onto the page list. An empty
 * item draws nothing, and the other items draw an onboarding or promo page. Each page gets an
 * advance action, remembered per scope, page, pager state and reset page, and a navigator action
 * remembered per navigator.
 */
package app.home

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.pager.PageItem
import app.pager.ui.OnboardingPage
import app.pager.ui.PromoPage
import kotlinx.coroutines.CoroutineScope
import app.home.HomeEventHandler as NavigatorCallback

@Composable
fun PagerScope.HomePagerPage(
    pages: List<PageItem>,
    pagerState: PagerState,
    scope: CoroutineScope,
    resetPage: Int,
    page: Int,
) {
    // The modulo wraps large pager indexes onto the list, so page 7 with 3 items shows item 1;
    // pages must not be empty.
    when (val pageItem = pages[page % pages.size]) {
        is PageItem.Empty -> Unit

        is PageItem.Onboarding -> {
            val navigator = LocalHomeNavigator.current
            // A page counts as selected only when it is the pager's current page, so other pages
            // showing the same item stay unselected.
            val isSelected = pagerState.currentPage == page
            val onAdvance = remember(scope, page, pagerState, resetPage) {
                PagerAdvanceAction(scope, page, pagerState, resetPage, 0)
            }
            val onAction = remember(navigator) { NavigatorCallback(navigator, 0) }
            OnboardingPage(pageItem, onAdvance, isSelected, onAction, null)
        }

        is PageItem.Promo -> {
            val navigator = LocalHomeNavigator.current
            val isSelected = pagerState.currentPage == page
            val onAdvance = remember(scope, page, pagerState, resetPage) {
                PagerAdvanceAction(scope, page, pagerState, resetPage, 1)
            }
            val onAction = remember(navigator) { NavigatorCallback(navigator, 1) }
            PromoPage(pageItem, isSelected, onAdvance, onAction, null)
        }
    }
}
