/*
 * Picks the first purchase in the PURCHASED state, skipping pending ones, and passes it to
 * syncSubscription, or null when none matches.
 */
package app.editor

import com.android.billingclient.api.Purchase
import app.remove.model.BillingPlan

class ProcessPurchasesJob(
    private val viewModel: PremiumViewModel,
    private val listPurchase: List<Pair<Purchase, BillingPlan>>
) {
    suspend fun run() {
        viewModel.syncSubscription(
            listPurchase.firstOrNull { it.first.purchaseState == Purchase.PurchaseState.PURCHASED }
        )
    }
}
