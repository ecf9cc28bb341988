package data

import android.app.Activity
import android.content.Context
import app.network.interceptors.AuthApiService
import app.remove.model.BillingPlan
import config.AppConfig

/** The subscription repository: the plans on sale and the user's purchases, from the billing client. */
class NetworkClient(
    private val context: Context,
    private val appConfig: AppConfig,
    private val analyticsTracker: AuthApiService,
) {
    private val billing = BillingPlanQuery(context, appConfig)

    /** The premium plans on sale, as the billing client offers them (BillingPlanQuery). */
    val plans = billing.plans

    /** The user's purchases, each with its plan. */
    suspend fun purchases() = billing.purchases()

    /** Buys [plan] (its free trial when [trial]) through the store's payment sheet on [activity] (BillingPlanQuery.purchase). */
    suspend fun purchase(activity: Activity, plan: BillingPlan, trial: Boolean = false) = billing.purchase(activity, plan, trial)
}
