package premium

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The plan screen's state with the plan choice (monthly, annual, trial) that layer.DispatchReference
 * updates, indexes 10 and 11; PremiumViewModelImpl holds it as its planState.
 */
class PremiumPlanViewModel : ViewModel() {
    val uiState = MutableStateFlow(PremiumPlanUiState())
}
