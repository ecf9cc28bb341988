/*
 * Stand-in for Play Billing's Purchase (Google Play Billing is not rebuilt here: the billing
 * stand-in answers unpaid, so purchases only exist where a test makes one).
 */
package com.android.billingclient.api

class Purchase(
    val purchaseState: Int,
    val products: List<String>,
    val purchaseToken: String,
    val orderId: String?,
    val packageName: String,
    val purchaseTime: Long,
) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
