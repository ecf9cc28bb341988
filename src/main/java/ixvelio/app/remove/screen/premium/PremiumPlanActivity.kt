/*
 * Shows the premium plan screen. It logs the launch with the source extra, then takes a ScreenMode
 * from the intent and a switch state from the onboarding plan config. It stores both, with the
 * saved service, in the view model's plan state before setting the Compose content. It then passes
 * a SubscriptionState built from saved preferences to the subscription, copies the subscription's
 * value into the plan state, and finishes once the subscription reports premium.
 */
package ixvelio.app.remove.screen.premium

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import app.editor.BaseActivity
import com.bumptech.glide.c_2
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import config.AppConfig
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel
import premium.PremiumViewModelImpl as PremiumViewModel
import premium.ScreenMode
import premium.SubscriptionState
import storage.appPreferences
import util.collect
import util.isPremium
import util.orFalse
import util.readBoolean
import util.readString

class PremiumPlanActivity : BaseActivity() {

    override val viewModel: PremiumViewModel by viewModel()

    override fun onBackPressed() {
        // With should_open_home_screen_after_close set, back does nothing at all and no back event
        // is logged.
        if (!intent.getBooleanExtra("should_open_home_screen_after_close", false)) {
            super.onBackPressed()
            val bundle = Bundle()
            Firebase.analytics.logEvent("PREMIUM_PLAN_CLICK_BACK", bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source: String = intent.getStringExtra("source") ?: ""
        val bundle = Bundle()
        bundle.putAll(c_2.h("source" to source))
        Firebase.analytics.logEvent("PREMIUM_PLAN_LAUNCH", bundle)

        // A missing screen_mode gives index 2 of ScreenMode.entries; an index outside the entries
        // throws.
        val screenModeIndex = intent.getIntExtra("screen_mode", 2)
        val screenMode = ScreenMode.entries[screenModeIndex]
        // Outside the normal mode the switch follows the onboarding plan config when its toggle is shown
        val switchEnable = if (screenMode != ScreenMode.NORMAL) {
            // When showToggle is true the switch takes switchOn, so showToggle true with switchOn
            // false starts it off; otherwise it starts on, as in NORMAL mode.
            if (AppConfig.onboardingPlanConfig()?.showToggle.orFalse()) {
                AppConfig.onboardingPlanConfig()?.switchOn.orFalse()
            } else {
                true
            }
        } else {
            true
        }
        // A missing or empty SELECTED_SERVICE falls back to "remove_object".
        val service = (appPreferences().readString("SELECTED_SERVICE") ?: "")
            .takeIf { it.isNotEmpty() } ?: "remove_object"
        // The plan state is filled before setContent, so the first composition already sees the
        // mode, switch and service.
        viewModel.planState.update {
            it.copy(screenMode = screenMode, switchEnable = switchEnable, service = service)
        }
            if (screenMode == ScreenMode.POPUP) {
                val bundle = Bundle()
                Firebase.analytics.logEvent("PREMIUM_PLAN_POPUP_SHOW", bundle)
            } else if (screenMode == ScreenMode.LIMITED_DEAL) {
                val bundle = Bundle()
                Firebase.analytics.logEvent("LIMITED_DEAL_SCREEN_LAUNCH", bundle)
            }

        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            PremiumContent()
        }

        collect { viewModel.loadProductSuspended() }

        // The screen closes as soon as the observed subscription reports isPremium.
        viewModel.subscription.observe(this) {
            if (it.isPremium) finish()
        }

        val premiumViewModel = viewModel
        val subscription = premiumViewModel.subscription
        // Premium users get true, 8, the saved type and the lifetime flag; others get false, 12,
        // the saved type and false.
        val subscriptionState = if (isPremium()) {
            val subscriptionType = appPreferences().readString("SUBSCRIPTION_TYPE") ?: ""
            val isLifetime = appPreferences().readBoolean("IS_LIFETIME", false)
            SubscriptionState(true, 8, subscriptionType, isLifetime)
        } else {
            val subscriptionType = appPreferences().readString("SUBSCRIPTION_TYPE") ?: ""
            SubscriptionState(false, 12, subscriptionType, false)
        }
        subscription.h(subscriptionState)
        // This reads subscription.value right after the call above, so the plan state holds
        // whatever that call left there.
        premiumViewModel.planState.update {
            it.copy(subscriptionState = subscription.value)
        }

        viewModel.loadProducts()
    }
}
