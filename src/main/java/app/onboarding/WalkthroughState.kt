package app.onboarding

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The walkthrough's state: its pages' data, the service it leads to, and whether "next" was tapped. */
data class WalkthroughState(val walkthroughData: List<Any?>, val service: String?, val isNextClicked: Boolean)

/** Keeps the walkthrough's state. */
class WalkthroughViewModel : ViewModel() {
    val uiState = MutableStateFlow(WalkthroughState(emptyList(), null, false))
}
