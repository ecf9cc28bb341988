/*
 * Holds the editor's premium, usage and error state and keeps the stored subscription data in step
 * with billing purchases. Purchase updates go through ProcessPurchasesJob into syncSubscription.
 * That method writes premium flags, plan details and expiry to preferences and, when the expiry is
 * still ahead, schedules a refresh of purchases and account. UI state is exposed as a StateFlow,
 * and one-off error events pass through a buffered channel. Free-use limits compare saveCounter
 * with the lazily built daily config, and counters are reset on a new day when the view model
 * starts.
 */
package app.editor

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.module.ConfigFactory
import com.android.billingclient.api.Purchase
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import hr.AdServices
import hx.PreferenceHelper
import hx.PremiumStatusEditor
import logging.Logger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.remove.model.BillingPlan
import data.ImageHelper
import config.AppConfig
import data.NetworkClient
import ou.ApiErrorState
import ixvelio.app.remove.screen.base.ConnectionErrorState
import ixvelio.app.remove.screen.base.DialogErrorState
import ou.ErrorDetail
import ixvelio.app.remove.screen.base.ErrorState
import ixvelio.app.remove.screen.base.FinishErrorState
import ou.Idle
import ou.LoadingEvent
import ou.ProcessingState
import ou.UiState
import usage.RemainingUsage as PurchaseState
import ixvelio.app.remove.data.DailyLimitUsageConfig
import ixvelio.app.remove.data.SaveCounter
import ixvelio.app.remove.network.model.CustomResult
import ui.PreferenceStore as SettingsStore
import ul.AWnF.SGweJAdHFvloGz
import app.core.AppContextHolder
import app.network.interceptors.AuthApiService
import xb.StoreEditor
import yb.PeriodParser
import java.util.Calendar
import java.util.Date

open class PremiumViewModel(
    open val bitmapHandler: ImageHelper,
    open val subscriptionRepository: NetworkClient,
    val context: Context,
    private val call: AuthApiService
) : ViewModel() {

    /**
     * Stays null until it is set from outside. While it is null, isLimitReached returns false and
     * CounterUpdateJob does nothing.
     */
    @JvmField var saveCounter: SaveCounter? = null

    val uiState = MutableStateFlow<UiState>(Idle)
    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()

    /**
     * The buffered channel lets send return without waiting for a collector until the buffer
     * fills.
     */
    private val eventChannel = Channel<ErrorState>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, so events are not repeated when
     * several collectors exist.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    val pendingCount = MutableStateFlow(0)
    @JvmField val purchaseState = MutableStateFlow(PurchaseState(null, null))

    /**
     * The config is built on the first read of value, which happens inside isLimitReached, and is
     * then reused.
     */
    @JvmField val dailyLimitConfig: Lazy<DailyLimitUsageConfig> = lazy(ConfigFactory(1))

    fun setProcessing(state: Boolean) {
        // update replaces the state whatever it was before, so the last call wins.
        uiState.update { ProcessingState(state) }
    }

    suspend fun emitApiError(statusCode: Int, detail: ErrorDetail?) {
        // 1500 maps to SERVER_OUTAGE, 1600 maps to NETWORK, and every other code, including 1400,
        // maps to API.
        val errorType = when (statusCode) {
            1500 ->  ou.NetworkErrorType.SERVER_OUTAGE
            1600 ->  ou.NetworkErrorType.NETWORK
            else ->  ou.NetworkErrorType.API
        }
        eventChannel.send(
            ApiErrorState(errorType, null, detail)
        )
    }

    suspend fun emitErrorResult(
        errorResult: CustomResult.Error
    ) {
        // Codes 1400 and any code not listed both give DialogErrorState.
        val errorState = when (errorResult.errorCode) {
            1400 -> DialogErrorState()
            1500 -> FinishErrorState()
            1600 -> ConnectionErrorState()
            else -> DialogErrorState()
        }
        eventChannel.send(errorState)
    }

    /**
     * Computed once when the view model is built, and all four conditions must hold.
     * updateWatermarkState recomputes it later.
     */
    val watermarkEnabled = MutableStateFlow(
        PreferenceHelper.isTrue(AppConfig.getConfig().enableWaterMark)
                && AppConfig.isWatermarkFeatureOn()
                && PreferenceHelper.canShowWatermark() &&
                !PreferenceHelper.getBoolean(AppContextHolder.getContext(), SGweJAdHFvloGz.KeKHxPjLTUQQp, false)
    )

    fun updateWatermarkState(){
        watermarkEnabled.value =  PreferenceHelper.isTrue(AppConfig.getConfig().enableWaterMark)
                && AppConfig.isWatermarkFeatureOn()
                && PreferenceHelper.canShowWatermark() &&
                !PreferenceHelper.getBoolean(AppContextHolder.getContext(), "disable_watermark_by_watch_ads", false)
    }

    /**
     * The three coroutines run concurrently on viewModelScope, so no order between them is
     * guaranteed. All of them are cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            InitLoadJob(this@PremiumViewModel).run()
        }
        viewModelScope.launch {
            InitObserveJob(this@PremiumViewModel).run()
        }
        viewModelScope.launch {
            resetCountersOnNewDay()
        }
    }

    /**
     * Starts the day's free-use counters afresh (all zero, stamped now) when none are stored yet or
     * the stored ones were counted on another day; InitObserveJob then hands them to saveCounter.
     */
    suspend fun resetCountersOnNewDay() {
        val preferences = SettingsStore().snapshot()
        val stored = PreferenceHelper.readSaveCounter(preferences)
        val now = System.currentTimeMillis()
        if (stored == null || !PreferenceHelper.isSameDay(now, stored.timestamp)) {
            PreferenceHelper.saveCounter(SaveCounter(now, 0, 0))
        }
    }

    /**
     * WhileSubscribed(5000) keeps the upstream running for 5 seconds after the last subscriber
     * leaves, so a quick resubscribe does not restart it.
     */
    fun <T> Flow<T>.toStateIn(initialValue: T): StateFlow<T> {
        return stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = initialValue
        )
    }


    /**
     * Work runs asynchronously, so this returns before the preferences are written.
     */
    open fun onPurchasesUpdated(purchaseToBillingPlans: List<Pair<Purchase, BillingPlan>>) {
        viewModelScope.launch { ProcessPurchasesJob(this@PremiumViewModel, purchaseToBillingPlans).run() }
    }

    suspend fun syncSubscription(subscription: Pair<Purchase, BillingPlan>?) {
        val isActive = subscription != null
        // Zeroing ACCESS_TOKEN_EXPIRED_AT only happens when the stored premium flag disagrees with
        // the purchase. This check must run before the updatePremium calls below, which remove the
        // disagreement.
        if (PreferenceHelper.isPremium() != isActive) {
            PreferenceHelper.putLong(AppContextHolder.getContext(), "ACCESS_TOKEN_EXPIRED_AT", 0L)
        }
        // An active purchase sets the flag only if it is not already set. No purchase always
        // clears it.
        if (!PreferenceHelper.isPremium() && isActive) {
            PreferenceHelper.updatePremium(true)
        }
        if (!isActive) {
            PreferenceHelper.updatePremium(false)
        }
        StoreEditor.edit(SettingsStore.dataStore(AppContextHolder.getContext()), PremiumStatusEditor(isActive))
        AdServices.refresh()
        val logMessage = "Premium Plan status activated? :$isActive"
        val tree = Logger.tree
        tree.tag("LogService")
        tree.debug(logMessage)
        PreferenceHelper.putBoolean(
            AppContextHolder.getContext(),
            "IS_LIFETIME",
            PreferenceHelper.isTrue(subscription?.second?.isLifetime)
        )
        PreferenceHelper.putString(
            AppContextHolder.getContext(),
            "SUBSCRIPTION_TYPE",
            subscription?.second?.subscriptionType ?: ""
        )
        PreferenceHelper.putString(
            AppContextHolder.getContext(),
            "PRODUCT_ID",
            subscription?.first?.products?.firstOrNull() ?: ""
        )
        // Without a subscription, the token, order id and product id are all stored as empty
        // strings.
        val token = subscription?.first?.purchaseToken ?: ""
        PreferenceHelper.putString(AppContextHolder.getContext(), "PURCHASE_TOKEN", token)
        val orderId = subscription?.first?.orderId ?: ""
        PreferenceHelper.putString(AppContextHolder.getContext(), "ORDER_ID", orderId)
        val packageName = subscription?.first?.packageName ?: ""
        val productId = subscription?.first?.products?.firstOrNull() ?: ""
        // The management URL is filled from the product id and package name; both are empty when
        // there is no subscription.
        val managementUrl = String.format(
            "https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
            productId,
            packageName
        )
        PreferenceHelper.putString(AppContextHolder.getContext(), "SUBSCRIPTION_MANAGEMENT_URL", managementUrl)
        val purchaseTime = subscription?.first?.purchaseTime
        val period = subscription?.second?.billingPeriod
        // Expiry is stored only when both purchase time and billing period exist. Otherwise
        // SUBSCRIPTION_EXPIRED_AT keeps its earlier value.
        if (purchaseTime != null) {
            period?.let { periodStr ->
                val expiryDate = Date(purchaseTime)
                // The parsed period is added field by field to the purchase time. For example, a
                // purchase at 10 January with a one-month period expires on 10 February at the
                // same time of day.
                val duration = PeriodParser.parse(periodStr)
                val calendar = Calendar.getInstance()
                calendar.time = expiryDate
                calendar.add(Calendar.YEAR, duration.years)
                calendar.add(Calendar.MONTH, duration.months)
                calendar.add(Calendar.DATE, duration.days)
                calendar.add(Calendar.HOUR, duration.hours)
                calendar.add(Calendar.MINUTE, duration.minutes)
                val expiryTime = calendar.timeInMillis
                PreferenceHelper.putLong(AppContextHolder.getContext(), "SUBSCRIPTION_EXPIRED_AT", expiryTime)
                // For example, an expiry 3,600,000 ms away schedules DelayedLaunchCollector to run
                // after that delay. An expiry already past schedules nothing.
                val remaining = calendar.timeInMillis - System.currentTimeMillis()
                if (remaining > 0L) {
                    @Suppress("UNCHECKED_CAST")
                    viewModelScope.launch(block = DelayedLaunchCollector(remaining, this@PremiumViewModel, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
        // With an active purchase, the user is signed out of the "sign_in_firebase" app, and the
        // stored sign-in flag, token expiry and token are cleared.
        if (isActive) {
            val auth = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
            auth.signOut()
            PreferenceHelper.updateSignedIn(false)
            PreferenceHelper.updateTokenExpiry(0L)
            PreferenceHelper.updateToken("")
        }
    }

    /** Counts one use of a limited feature for a free user. */
    fun trackUsage(feature: String) {
        // CounterUpdateJob writes the new count to preferences only; saveCounter itself is not
        // changed here.
        viewModelScope.launch { CounterUpdateJob(this@PremiumViewModel, feature).run() }
    }

    fun sendError(state: ErrorState) {
        // trySend never suspends, so this can be called from non-suspending code. When the buffer
        // is full, it returns a failure result instead of waiting.
        eventChannel.trySend(state)
    }

    fun resetState() {
        uiState.update { LoadingEvent }
    }

    fun launchRefreshAll() {
        // The refresh and the account check run as separate coroutines, with no order between
        // them.
        viewModelScope.launch { RefreshJob(this@PremiumViewModel).run() }
        launchAccountCheck()
    }

    fun launchAccountCheck() {
        viewModelScope.launch {
            AccountCheckJob(this@PremiumViewModel).run()
        }
    }

    companion object {
        /**
         * Returns false for premium users, for a null saveCounter, or when the config has no limit
         * for the feature. Otherwise it returns true once usage reaches the limit; for example, a
         * limit of 3 and a count of 3 gives true.
         */
        fun isLimitReached(viewModel: PremiumViewModel, feature: String):Boolean {
            val usageMonitor = viewModel.saveCounter

            if (PreferenceHelper.isPremium() || usageMonitor == null) return false

            val dailyConfigLimit = (viewModel.dailyLimitConfig.value).getCounter(feature) ?: return false
            val currentUsageCount = usageMonitor.getCounter(feature)
            return currentUsageCount >= dailyConfigLimit
        }
    }
}
