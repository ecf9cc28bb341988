package app.home

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import config.AppConfig
import data.ImageHelper
import data.NetworkClient
import data.SessionStore
import app.editor.PremiumViewModel
import provider.AppInfoProvider
import app.network.interceptors.AuthApiService
import app.util.MappedFlow
import hx.PreferenceHelper
import apphelpers.l_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.remove.model.ServiceSection
import hx.PremiumStatusEditor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ui.PreferenceStore

class HomeViewModel(
    val savedStateHandle: SavedStateHandle,
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analytics: AuthApiService,
    private val dealRepository: SessionStore,
    private val eventTracker: AppInfoProvider,
) : PremiumViewModel(appPreferences, networkClient, context, analytics) {

    private val homeUiState = MutableStateFlow(HomeUiState())
    private val eventQueue = MutableStateFlow(HomeEventQueue())
    private val bannerState = MutableStateFlow(ServiceItemState())

    /** The home's UI state, its queued events and the tile the onboarding points at. */
    val homeState: StateFlow<HomeUiState> get() = homeUiState
    val events: StateFlow<HomeEventQueue> get() = eventQueue
    val onboardingTile: StateFlow<ServiceItemState> get() = bannerState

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
                homeUiState.update { current -> current.copy(limitedDeal = deal) }
            }
            l_2.d0().t()
        }
        // This runs even when show is false, so availability and timing always reflect the current
        // config.
        homeUiState.update { current ->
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
        val state = homeUiState.value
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
        return homeUiState.value.isServiceAvailable(service)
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

    /**
     * Follows the account's premium state in the settings store. Once the user is premium, the
     * limited deal is withdrawn from the home and from the event queue.
     */
    private suspend fun loadAccountState(context: Context) {
        PreferenceStore.dataStore(context).data
            .map { preferences -> preferences[PremiumStatusEditor.KEY] ?: false }
            .distinctUntilChanged()
            .collect { premium ->
                if (premium) {
                    homeUiState.update { current -> current.copy(limitedDeal = null, limitedDealAvailable = false) }
                    eventQueue.update { current ->
                        current.copy(events = current.events.filterNot { it is LimitedDealState })
                    }
                }
            }
    }

    /**
     * Keeps the tile that bannerState points at in step with the service lists: it follows its
     * service to a new position, and points at nothing once the service leaves the home.
     */
    private suspend fun observeBannerState() {
        homeUiState.collect {
            val service = bannerState.value.service?.service ?: return@collect
            bannerState.value = getServiceItemState(service) ?: ServiceItemState()
        }
    }

    /**
     * Offers the limited deal from the config and plans (checkLimitedDeal), then withdraws it from
     * the home when its time runs out.
     */
    private suspend fun observeLimitedDeal() {
        checkLimitedDeal()
        homeUiState
            .map { state -> if (state.limitedDealAvailable) state.startTimeMillis + state.durationMillis else null }
            .distinctUntilChanged()
            .collectLatest { endMillis ->
                if (endMillis == null) return@collectLatest
                delay(endMillis - System.currentTimeMillis())
                homeUiState.update { current -> current.copy(limitedDeal = null, limitedDealAvailable = false) }
            }
    }

    /**
     * Fills the service lists from the services config (SERVICES_CONFIG_V2): its enabled entries in
     * its order, or every service when it enables none. The large cards take the TIER1 services,
     * the grid the TIER2 ones.
     */
    private fun observeServiceItems() {
        val services = AppConfig.getServices()
        homeUiState.update { current ->
            current.copy(
                services = services.filter { it.section == ServiceSection.TIER2 },
                promotedServices = services.filter { it.section == ServiceSection.TIER1 },
            )
        }
    }

    /**
     * Queues the events the home was started for: the premium screen, when the launch asked for it
     * (bundle_should_open_premium) and the user is not premium.
     */
    private fun observeEvents() {
        if (savedStateHandle.get<Boolean>("bundle_should_open_premium") == true && !PreferenceHelper.isPremium()) {
            enqueueEvent(OpenPremium)
        }
    }

    /** Queues an event (OnboardingFlow's name for enqueueEvent). */
    fun postEvent(event: HomeEvent) = enqueueEvent(event)

    /** Whether the home offers the service (OnboardingFlow's name for isServiceAvailable). */
    fun isFeatureEnabled(service: String): Boolean = isServiceAvailable(service)

    /** Removes a shown event from the queue. */
    fun consumeEvent(event: HomeEvent) {
        eventQueue.update { current -> current.copy(events = current.events - event) }
    }

    /** Points the onboarding at the tile of [service] (or at nothing). */
    fun showOnboardingTile(service: String?) {
        bannerState.value = service?.let { getServiceItemState(it) } ?: ServiceItemState()
    }

    /**
     * True once when the home was started to open a service or a shared image: that start takes
     * the place of the onboarding. The extras are removed so a later check says false.
     */
    fun consumeStartupAction(): Boolean {
        val service = savedStateHandle.remove<String>("open_service")
        val uri = savedStateHandle.remove<android.net.Uri>("bundle_uri")
        return service != null || uri != null
    }
}
