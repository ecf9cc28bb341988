package survey

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/** The onboarding survey's state: the service mode chosen and the page shown. */
data class OnboardingSurveyUiState(val selectedServiceMode: String? = null, val page: Int = 0)

/** The onboarding survey (its service choice is bound through layer.DispatchReference, index 1). */
class OnboardingSurveyViewModel : ViewModel() {
    val uiState = MutableStateFlow(OnboardingSurveyUiState())
}

/** After [delayMillis], moves the survey to its next page. */
fun AdvanceSurveyTask(delayMillis: Long, viewModel: OnboardingSurveyViewModel, completion: Any?): suspend CoroutineScope.() -> Unit = {
    delay(delayMillis)
    viewModel.uiState.value = viewModel.uiState.value.let { it.copy(page = it.page + 1) }
}
