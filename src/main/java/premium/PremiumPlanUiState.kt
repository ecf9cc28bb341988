package premium

import androidx.annotation.StringRes
import app.remove.model.BillingPlan

/**
 * What the plan screen shows: how it was opened, whether its trial switch is on, the service it
 * was opened for, the user's subscription, the plans on sale (loading until the store answers),
 * whether a purchase or restore is running, and the message that the last one ended with.
 */
data class PremiumPlanUiState(
    val screenMode: ScreenMode = ScreenMode.NORMAL,
    val switchEnable: Boolean = true,
    val service: String = "",
    val subscriptionState: SubscriptionState? = null,
    val plans: List<BillingPlan> = emptyList(),
    val isLoadingPlans: Boolean = true,
    val isBusy: Boolean = false,
    @StringRes val messageRes: Int? = null,
    val selectedMonthlyProduct: billing.PremiumProduct? = null,
    val selectedAnnualProduct: billing.PremiumProduct? = null,
    val isChooseTrialPlan: Boolean = false,
)
