/*
 * Stand-in for Play Billing's BillingClient, BillingResult and their listeners
 * (com.android.billingclient:billing 7; Google Play Billing is not rebuilt here). There is no Play
 * Store on this machine: the client connects, the store offers the products of its catalogue, the
 * plain data file products.tsv beside this file, and the user has no purchases, so the user stays
 * unpaid. A purchase flow that is started ends as a user who closes the payment sheet without
 * paying: cancelled, with no purchase.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

abstract class BillingClient {

    object BillingResponseCode {
        const val OK = 0
        const val SERVICE_DISCONNECTED = -1
        const val USER_CANCELED = 1
        const val ITEM_UNAVAILABLE = 4
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    abstract fun startConnection(listener: BillingClientStateListener)

    abstract fun endConnection()

    abstract fun queryProductDetailsAsync(
        params: QueryProductDetailsParams,
        listener: ProductDetailsResponseListener,
    )

    abstract fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener)

    abstract fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }

        fun enablePendingPurchases(params: PendingPurchasesParams): Builder = this

        /** As the real builder, refuses a client with no purchases listener. */
        fun build(): BillingClient {
            requireNotNull(listener) { "Please provide a valid listener for purchases updates." }
            return StandInClient(listener!!)
        }
    }

    /** The store of this machine: always reachable, selling the products of its catalogue. */
    private class StandInClient(private val purchasesListener: PurchasesUpdatedListener) : BillingClient() {
        private var connected = false

        override fun startConnection(listener: BillingClientStateListener) {
            connected = true
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK, ""))
        }

        override fun endConnection() {
            connected = false
        }

        override fun queryProductDetailsAsync(
            params: QueryProductDetailsParams,
            listener: ProductDetailsResponseListener,
        ) {
            if (!connected) {
                listener.onProductDetailsResponse(
                    BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"),
                    emptyList(),
                )
            } else {
                // As the store, it answers for the ids asked of each type that it sells.
                val asked = params.productList.map { it.productId to it.productType }.toSet()
                listener.onProductDetailsResponse(
                    BillingResult(BillingResponseCode.OK, ""),
                    ProductDetails.catalogue().filter { (it.productId to it.productType) in asked },
                )
            }
        }

        override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
            if (!connected) {
                listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), emptyList())
            } else {
                val type = params.productType
                listener.onQueryPurchasesResponse(
                    BillingResult(BillingResponseCode.OK, ""),
                    testPurchases.filter { it.second == type }.map { it.first },
                )
            }
        }

        /**
         * The payment sheet opens and the user leaves it without paying: as with the real client,
         * the launch answers OK and the outcome reaches the purchases listener afterwards, on the
         * main thread.
         */
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            if (!connected) return BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected")
            Handler(Looper.getMainLooper()).post {
                purchasesListener.onPurchasesUpdated(
                    BillingResult(BillingResponseCode.USER_CANCELED, "The user cancelled the purchase"),
                    null,
                )
            }
            return BillingResult(BillingResponseCode.OK, "")
        }
    }

    companion object {
        /** The purchases the store reports; empty (unpaid) unless a test sets its own. */
        private val testPurchases = java.util.concurrent.CopyOnWriteArrayList<Pair<Purchase, String>>()

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)

        /** Only for tests: the purchases, each with its product type, that the store then reports. */
        @JvmStatic
        fun setPurchasesForTest(purchases: List<Pair<Purchase, String>>) {
            testPurchases.clear()
            testPurchases.addAll(purchases)
        }
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var productType: String? = null

        fun setProductType(productType: String): Builder = apply { this.productType = productType }

        fun build(): QueryPurchasesParams = QueryPurchasesParams(requireNotNull(productType) { "Product type must be set" })
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

class BillingResult internal constructor(val responseCode: Int, val debugMessage: String)

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

class PendingPurchasesParams private constructor() {
    class Builder internal constructor() {
        fun enableOneTimeProducts(): Builder = this

        fun build(): PendingPurchasesParams = PendingPurchasesParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
