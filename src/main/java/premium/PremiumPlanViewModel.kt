package premium

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The plan choice (monthly, annual, trial) bound through layer.DispatchReference, indexes 10 and 11. */
class PremiumPlanViewModel : ViewModel() {
    val uiState = MutableStateFlow(PremiumPlanUiState())
}
