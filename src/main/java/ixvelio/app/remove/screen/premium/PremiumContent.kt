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
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import app.remove.model.BillingPlan
import ixvelio.app.remove.R

/**
 * The plan screen: the plans the store sells, each with its buy button, the message of the last
 * purchase or restore, a button that restores the user's purchases and one that closes the screen.
 */
@Composable
fun PremiumContent() {
    val activity = LocalContext.current as PremiumPlanActivity
    val viewModel = activity.viewModel
    val state by viewModel.planState.collectAsState()
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxSize().systemBarsPadding().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(stringResource(R.string.premium_title), style = MaterialTheme.typography.headlineMedium)
                when {
                    state.isLoadingPlans -> Text(stringResource(R.string.premium_loading_plans))
                    state.plans.isEmpty() -> Text(stringResource(R.string.premium_no_plans))
                }
                LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(state.plans, key = { it.productId }) { plan ->
                        PlanItem(plan, enabled = !state.isBusy) { viewModel.purchase(activity, plan) }
                    }
                }
                state.messageRes?.let { Text(stringResource(it), color = MaterialTheme.colorScheme.error) }
                Button(onClick = viewModel::restore, enabled = !state.isBusy, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.premium_restore))
                }
                TextButton(onClick = { closePlanScreen(activity) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.premium_close))
                }
            }
        }
    }
}

/** One plan on sale: its product, how long it lasts, its discount and a button that buys it. */
@Composable
private fun PlanItem(plan: BillingPlan, enabled: Boolean, onBuy: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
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
            Button(onClick = onBuy, enabled = enabled) { Text(stringResource(R.string.premium_buy)) }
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

/** Sets the value on the main thread (MutableLiveData.setValue under the shrunk name the screen calls). */
internal fun <T> MutableLiveData<T>.h(value: T) {
    this.value = value
}
