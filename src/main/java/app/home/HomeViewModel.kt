package app.home

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.data.AppConfig
import app.data.AppPreferences
import app.data.NetworkClient
import app.data.SessionStore
import app.editor.PremiumViewModel
import app.events.EventTracker
import app.network.interceptors.AnalyticsTracker
import app.util.MappedFlow
import hx.PreferenceHelper
import kotlin.jvm.internal.l_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeViewModel(
    private val savedStateHandle: SavedStateHandle,
    appPreferences: AppPreferences,
    networkClient: NetworkClient,
    context: Context,
    analytics: AnalyticsTracker,
    private val dealRepository: SessionStore,
    private val eventTracker: EventTracker,
) : PremiumViewModel(appPreferences, networkClient, context, analytics) {

    private val uiState3 = MutableStateFlow(PurchaseViewModel())
    private val eventQueue = MutableStateFlow(ColorPickerViewModel())
    private val bannerState = MutableStateFlow(ServiceItemState())

    /**
     * The five loaders run concurrently in viewModelScope, so none waits for another, and all are
     * cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch { loadAccountState(context) }
        viewModelScope.launch { observeBannerState() }
        viewModelScope.launch { observeLimitedDeal() }
        viewModelScope.launch { observeServiceItems() }
        viewModelScope.launch { observeEvents() }
    }

    /**
     * Returns true only when the deal is shown as a popup. Premium users get false with no state
     * change.
     */
    internal suspend fun checkLimitedDeal(): Boolean {
        if (PreferenceHelper.isPremium()) return false
        val config = AppConfig.limitedDealConfig()
        val show = config.shouldShowLimitedDealPopup()
        if (show) {
            // Missing plans or no plan matching config.planId return false before the availability
            // fields below are written.
            val plans = MappedFlow(subscriptionRepository.plans, 6).first() ?: return false
            val plan = plans.firstOrNull { it.productId == config.planId } ?: return false
            val deal =
                LimitedDealState(
                    startTimeMillis = PreferenceHelper.startTimeMillis(),
                    durationMillis = config.durationMillis,
                    discountText = plan.discountText,
                    discount = plan.discount,
                    config = config,
                )
            // Popup deals go through the event queue. Otherwise the deal is stored in the UI
            // state.
            if (config.isPopup) {
                enqueueEvent(deal)
            } else {
                uiState3.update { current -> current.copy(limitedDeal = deal) }
            }
            l_2.d0().t()
        }
        // This runs even when show is false, so availability and timing always reflect the current
        // config.
        uiState3.update { current ->
            current.copy(
                limitedDealAvailable = config.isLimitedDealAvailable,
                startTimeMillis = PreferenceHelper.startTimeMillis(),
                durationMillis = config.durationMillis,
                giftBoxBackgroundColor = config.giftBoxBackgroundColor,
            )
        }
        return show && config.isPopup
    }

    fun getServiceItemState(service: String): ServiceItemState? {
        val state = uiState3.value
        val item =
            buildList {
                addAll(state.services)
                addAll(state.promotedServices)
            }
                .find { it.service == service }
        // A match in services wins over a promoted one. The position is the index within whichever
        // list matched.
        val normalIndex = state.services.indexOfFirst { it.service == service }.takeIf { it >= 0 }
        // Only the first three promoted services are taken into account.
        val promoIndex = state.promotedServices.indexOfFirst { it.service == service }.takeIf { it in 0..2 }
        // Returns null when the service is in neither list, or only in promotedServices beyond
        // index 2.
        val position = normalIndex ?: promoIndex ?: return null
        val normal = normalIndex != null
        return ServiceItemState(item, normal, state.services.size, true, position)
    }

    fun isServiceAvailable(service: String): Boolean {
        return uiState3.value.isServiceAvailable(service)
    }

    /**
     * Appends to a copied list so the state flow emits a new value. Events keep their insertion
     * order.
     */
    fun enqueueEvent(event: HomeEvent) {
        val events = eventQueue.value.events.toMutableList()
        events.add(event)
        eventQueue.update { current -> current.copy(events = events) }
    }

}
