package ixvelio.app.remove.screen.premium

import app.auth.EventLambda
import premium.PremiumState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import app.remove.model.BillingPlan
import billing.PremiumProduct
import config.AppConfig
import hx.PreferenceHelper
import ixvelio.app.remove.R
import kotlinx.coroutines.flow.update
import layer.DispatchReference
import premium.DealCountdown
import premium.PremiumPlanViewModel
import premium.ScreenMode

/**
 * The plan screen: its title by mode (the limited deal with its time left, the popup with the
 * service it was opened for), the plans the store sells (the deal's plan alone in the deal mode),
 * the free-trial switch outside the normal mode when the onboarding config shows it, Buy for the
 * chosen plan, the message of the last purchase or restore, Restore and Close.
 */
@Composable
fun PremiumContent() {
    val activity = LocalContext.current as PremiumPlanActivity
    val viewModel = activity.viewModel
    val state by viewModel.planState.collectAsState()
    val deal = remember { AppConfig.limitedDealConfig() }
    val limited = state.screenMode == ScreenMode.LIMITED_DEAL
    val plans = if (limited) state.plans.filter { it.productId == deal.planId }.ifEmpty { state.plans } else state.plans
    val chosen = plans.firstOrNull { it.productId == state.selectedMonthlyProduct?.productId }
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxSize().systemBarsPadding().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                val title = when (state.screenMode) {
                    ScreenMode.LIMITED_DEAL -> stringResource(R.string.home_limited_deal_title)
                    ScreenMode.POPUP -> stringResource(R.string.premium_popup_title, state.service.replace('_', ' '))
                    ScreenMode.NORMAL -> stringResource(R.string.premium_title)
                }
                Text(title, style = MaterialTheme.typography.headlineMedium)
                if (limited) {
                    // When the deal's time runs out the screen shows the normal plans.
                    DealCountdown.countdownText(
                        PreferenceHelper.startTimeMillis() + deal.durationMillis - System.currentTimeMillis(), deal.durationMillis,
                        null, MaterialTheme.typography.titleMedium, Color.Red.value.toLong(),
                        { viewModel.planState.update { it.copy(screenMode = ScreenMode.NORMAL) } }, currentComposer, 0, 0,
                    )
                }
                when {
                    state.isLoadingPlans -> Text(stringResource(R.string.premium_loading_plans))
                    plans.isEmpty() -> Text(stringResource(R.string.premium_no_plans))
                }
                LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(plans, key = { it.productId }) { plan ->
                        PlanItem(plan, plan == chosen) { choosePlan(viewModel.planChoice, plan) }
                    }
                }
                if (state.screenMode != ScreenMode.NORMAL && AppConfig.onboardingPlanConfig()?.showToggle == true) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.premium_trial_switch), modifier = Modifier.weight(1f))
                        Switch(state.switchEnable, { on -> viewModel.planState.update { it.copy(switchEnable = on) } })
                    }
                }
                state.messageRes?.let { Text(stringResource(it), color = MaterialTheme.colorScheme.error) }
                Button(
                    onClick = { chosen?.let { viewModel.purchase(activity, it) } },
                    enabled = chosen != null && !state.isBusy,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.premium_buy)) }
                OutlinedButton(onClick = viewModel::restore, enabled = !state.isBusy, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.premium_restore))
                }
                TextButton(onClick = { closePlanScreen(activity) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.premium_close))
                }
            }
        }
    }
}

/** The user picks [plan]: a monthly one through DispatchReference 10, any other through 11 (which may choose its trial). */
private fun choosePlan(choice: PremiumPlanViewModel, plan: BillingPlan) {
    val index = if (plan.billingPeriod == "P1M") 10 else 11
    DispatchReference(1, choice, PremiumPlanViewModel::class.java, "selectProduct", "", 0, index)
        .invoke(PremiumProduct(plan.productId, plan.isTrialAvailable))
}

/** One plan on sale: its product, price, how long it lasts and its discount; the chosen one is marked. */
@Composable
private fun PlanItem(plan: BillingPlan, chosen: Boolean, onChoose: () -> Unit) {
    Card(
        onClick = onChoose,
        modifier = Modifier.fillMaxWidth(),
        colors = if (chosen) CardDefaults.cardColors(MaterialTheme.colorScheme.primaryContainer) else CardDefaults.cardColors(),
        border = if (chosen) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(plan.productId, style = MaterialTheme.typography.titleMedium)
                Text(
                    if (plan.isLifetime || plan.billingPeriod == null) {
                        stringResource(R.string.premium_plan_lifetime)
                    } else {
                        stringResource(R.string.premium_plan_period, plan.billingPeriod)
                    }
                )
                if (plan.discountText.isNotEmpty()) {
                    Text(stringResource(R.string.premium_plan_discount, plan.discountText))
                }
            }
            Text(plan.price, style = MaterialTheme.typography.titleMedium)
        }
    }
}

/**
 * Closes the plan screen (EventLambda case 19); when it was opened with
 * "should_open_home_screen_after_close" (where Back does nothing) the home screen opens in its place.
 */
internal fun closePlanScreen(activity: PremiumPlanActivity) {
    EventLambda(activity, 19).invoke(PremiumState(activity.viewModel.subscription.value?.isPremium == true))
}

/** Sets the value on the main thread (MutableLiveData.setValue, by the name the screen calls it). */
internal fun <T> MutableLiveData<T>.h(value: T) {
    this.value = value
}
