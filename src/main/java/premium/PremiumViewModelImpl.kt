package premium

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.editor.PremiumViewModel
import app.editor.ProcessPurchasesJob
import app.network.interceptors.AuthApiService
import app.remove.model.BillingPlan
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.facebook.shimmer.au.CzbMQFBRgd
import kotlin.jvm.internal.limitedDealSubscribeClickEvent
import data.ImageHelper
import data.NetworkClient
import hx.PreferenceHelper
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import storage.appPreferences

/**
 * The plan screen's view model, on the shared premium base; Koin builds it with these
 * dependencies. It lists the plans the store sells, buys one, restores the user's purchases and
 * keeps the user's subscription, which the screen watches to close once the user has premium.
 */
class PremiumViewModelImpl(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker) {

    /** The plan choice that layer.DispatchReference 10 and 11 update when the user picks a plan. */
    val planChoice = PremiumPlanViewModel()

    /** The plan screen's state (the base's uiState holds the feature screens' processing state). */
    val planState: MutableStateFlow<PremiumPlanUiState> get() = planChoice.uiState

    /** Opens the home screen when the plan screen closes in its place. */
    val homeNavigator = PlanHomeNavigator(context)

    /** The user closed the plan screen without buying: logged as Back is, by the screen's mode. */
    fun onScreenClosed() {
        val mode = planState.value.screenMode
        val event = if (mode == ScreenMode.LIMITED_DEAL) "LIMITED_DEAL_SCREEN_CLICK_CLOSE" else "PREMIUM_PLAN_CLICK_CLOSE"
        Firebase.analytics.logEvent(event, android.os.Bundle())
    }

    /** The user's subscription as last seeded or synced with the store. */
    val subscription = MutableLiveData<SubscriptionState>()

    /** Asks the store for the plans on sale and shows them; a store that cannot answer shows none. */
    suspend fun loadProductSuspended() {
        planState.update { it.copy(isLoadingPlans = true) }
        subscriptionRepository.plans.collect { result ->
            planState.update {
                when (result) {
                    is CustomResult.Success -> it.copy(isLoadingPlans = false, plans = result.data)
                    is CustomResult.Error ->
                        it.copy(isLoadingPlans = false, plans = emptyList(), messageRes = R.string.premium_plans_unavailable)
                }
            }
        }
    }

    /** Asks the store which products the user owns and syncs the subscription with them. */
    fun loadProducts() {
        viewModelScope.launch { syncPurchases() }
    }

    /** Restores the user's purchases from the store; when there are none the user is told so. */
    fun restore() {
        viewModelScope.launch {
            planState.update { it.copy(isBusy = true, messageRes = null) }
            val premium = syncPurchases()
            planState.update { it.copy(isBusy = false, messageRes = if (premium) null else R.string.premium_restore_nothing) }
        }
    }

    /**
     * Buys [plan] on [activity], on its free trial when the trial plan is chosen and switched on.
     * A purchase that the store completes syncs the subscription, so the screen closes; any other
     * outcome leaves the user free and says the purchase did not go through.
     */
    fun purchase(activity: Activity, plan: BillingPlan) {
        val state = planState.value
        if (state.screenMode == ScreenMode.LIMITED_DEAL) {
            limitedDealSubscribeClickEvent(plan.productId).t()
        } else {
            Firebase.analytics.logEvent(CzbMQFBRgd.KOW, android.os.Bundle().apply { putString("product_id", plan.productId) })
        }
        viewModelScope.launch {
            planState.update { it.copy(isBusy = true, messageRes = null) }
            val result = subscriptionRepository.purchase(activity, plan, state.isChooseTrialPlan && state.switchEnable)
            val premium = result is CustomResult.Success && syncPurchases()
            planState.update { it.copy(isBusy = false, messageRes = if (premium) null else R.string.premium_purchase_unpaid) }
        }
    }

    /** Syncs the stored subscription with the store's purchases; true when the user has premium. */
    private suspend fun syncPurchases(): Boolean {
        ProcessPurchasesJob(this, subscriptionRepository.purchases()).run()
        val state = if (PreferenceHelper.isPremium()) {
            SubscriptionState(
                true,
                8,
                appPreferences().getString("SUBSCRIPTION_TYPE", null) ?: "",
                appPreferences().getBoolean("IS_LIFETIME", false),
            )
        } else {
            SubscriptionState(false, 12, appPreferences().getString("SUBSCRIPTION_TYPE", null) ?: "", false)
        }
        subscription.value = state
        planState.update { it.copy(subscriptionState = state) }
        return state.isPremium
    }
}
