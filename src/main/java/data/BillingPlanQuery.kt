package data

import android.app.Activity
import android.content.Context
import app.remove.model.BillingPlan
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.QueryProductDetailsParams
import config.AppConfig
import ixvelio.app.remove.network.model.CustomResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.roundToInt

/**
 * Asks the billing client which premium plans are on sale: the product ids come from the remote
 * configuration, the prices and offers from the store.
 */
class BillingPlanQuery(private val context: Context, private val appConfig: AppConfig) {

    /**
     * The plans on sale, asked of the store each time the flow is collected. A store that cannot
     * answer gives an error with its billing response code.
     */
    val plans: Flow<CustomResult<List<BillingPlan>>> = flow { emit(query(appConfig.premiumPlanIds())) }

    /**
     * The user's purchases in the store, each with its plan. A purchase of a product that is no
     * longer on sale keeps what the purchase itself tells: its id and type.
     */
    suspend fun purchases(): List<Pair<Purchase, BillingPlan>> {
        val client = newClient()
        return try {
            if (connect(client).responseCode != BillingClient.BillingResponseCode.OK) return emptyList()
            val plans = (query(appConfig.premiumPlanIds()) as? CustomResult.Success)?.data.orEmpty()
            listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP).flatMap { type ->
                ownedPurchases(client, type).map { purchase ->
                    val id = purchase.products.firstOrNull().orEmpty()
                    purchase to (plans.firstOrNull { it.productId == id }
                        ?: BillingPlan(id, type, null, type == BillingClient.ProductType.INAPP, 0f, ""))
                }
            }
        } catch (e: DisconnectedException) {
            emptyList()
        } finally {
            client.endConnection()
        }
    }

    /**
     * Buys [plan] in the store: its product is looked up, the store's payment sheet is opened on
     * [activity], and the purchases it reports come back, each with the plan. A product the store
     * does not sell, a sheet that cannot open or a payment the user does not complete (cancelled,
     * declined) gives an error with the billing response code, and nothing is bought.
     */
    suspend fun purchase(activity: Activity, plan: BillingPlan, trial: Boolean = false): CustomResult<List<Pair<Purchase, BillingPlan>>> {
        val outcome = CompletableDeferred<Pair<BillingResult, List<Purchase>?>>()
        val client = BillingClient.newBuilder(context)
            .setListener { result, purchases -> outcome.complete(result to purchases) }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        return try {
            val setup = connect(client)
            if (setup.responseCode != BillingClient.BillingResponseCode.OK) {
                return CustomResult.Error(setup.responseCode, errorBody = setup.debugMessage)
            }
            val (result, details) = productDetails(client, listOf(plan.productId), plan.subscriptionType)
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                return CustomResult.Error(result.responseCode, errorBody = result.debugMessage)
            }
            val product = details.firstOrNull { it.productId == plan.productId }
                ?: return CustomResult.Error(
                    BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
                    errorBody = "${plan.productId} is not on sale",
                )
            // A subscription is bought on its base plan, the offer the regular price is read from,
            // or on its free-trial offer when the trial is chosen.
            val offers = product.subscriptionOfferDetails.orEmpty()
            val offerToken = (offers.firstOrNull { trial && it.offerId != null && isFree(it) }
                ?: offers.firstOrNull { it.offerId == null } ?: offers.firstOrNull())?.offerToken
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
            if (offerToken != null) productParams.setOfferToken(offerToken)
            val launch = client.launchBillingFlow(
                activity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build())).build(),
            )
            if (launch.responseCode != BillingClient.BillingResponseCode.OK) {
                return CustomResult.Error(launch.responseCode, errorBody = launch.debugMessage)
            }
            val (paid, purchases) = outcome.await()
            if (paid.responseCode != BillingClient.BillingResponseCode.OK) {
                CustomResult.Error(paid.responseCode, errorBody = paid.debugMessage)
            } else {
                CustomResult.Success(purchases.orEmpty().map { it to plan })
            }
        } catch (e: DisconnectedException) {
            CustomResult.Error(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, e)
        } finally {
            client.endConnection()
        }
    }

    private suspend fun ownedPurchases(client: BillingClient, type: String): List<Purchase> =
        suspendCancellableCoroutine { continuation ->
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
                if (continuation.isActive) {
                    continuation.resume(if (result.responseCode == BillingClient.BillingResponseCode.OK) purchases else emptyList())
                }
            }
        }

    // Purchases are not made through this client, so its purchase updates are not read.
    private fun newClient(): BillingClient = BillingClient.newBuilder(context)
        .setListener { _, _ -> }
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    private suspend fun query(productIds: List<String>): CustomResult<List<BillingPlan>> {
        if (productIds.isEmpty()) return CustomResult.Success(emptyList())
        val client = newClient()
        return try {
            val setup = connect(client)
            if (setup.responseCode != BillingClient.BillingResponseCode.OK) {
                return CustomResult.Error(setup.responseCode, errorBody = setup.debugMessage)
            }
            val plans = mutableListOf<BillingPlan>()
            // The store answers for one product type at a time; an id of the other type is left out.
            for (type in listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)) {
                val (result, details) = productDetails(client, productIds, type)
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    return CustomResult.Error(result.responseCode, errorBody = result.debugMessage)
                }
                details.mapTo(plans) { toPlan(it) }
            }
            CustomResult.Success(plans)
        } catch (e: DisconnectedException) {
            CustomResult.Error(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, e)
        } finally {
            client.endConnection()
        }
    }

    private suspend fun connect(client: BillingClient): BillingResult =
        suspendCancellableCoroutine { continuation ->
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (continuation.isActive) continuation.resume(billingResult)
                }

                override fun onBillingServiceDisconnected() {
                    if (continuation.isActive) {
                        continuation.resumeWithException(DisconnectedException())
                    }
                }
            })
        }

    private suspend fun productDetails(
        client: BillingClient,
        productIds: List<String>,
        type: String,
    ): Pair<BillingResult, List<ProductDetails>> {
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                productIds.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build() }
            )
            .build()
        return suspendCancellableCoroutine { continuation ->
            client.queryProductDetailsAsync(params) { result, details ->
                if (continuation.isActive) continuation.resume(result to details)
            }
        }
    }

    private fun isFree(offer: ProductDetails.SubscriptionOfferDetails) =
        offer.pricingPhases.pricingPhaseList.firstOrNull()?.priceAmountMicros == 0L

    /**
     * A subscription's regular price is the last phase of its base plan (the offer with no id);
     * the cheapest paid first phase of its other offers is the introductory price that the
     * discount is measured by, and a free one is a trial. A one-time product is a lifetime plan
     * with no discount.
     */
    private fun toPlan(details: ProductDetails): BillingPlan {
        val offers = details.subscriptionOfferDetails.orEmpty()
        val regular = offers.firstOrNull { it.offerId == null }?.pricingPhases?.pricingPhaseList?.lastOrNull()
        val intro = offers.filter { it.offerId != null && !isFree(it) }
            .mapNotNull { it.pricingPhases.pricingPhaseList.firstOrNull() }
            .minByOrNull { it.priceAmountMicros }
        val discount =
            if (regular != null && intro != null && intro.priceAmountMicros < regular.priceAmountMicros) {
                (1f - intro.priceAmountMicros.toFloat() / regular.priceAmountMicros) * 100f
            } else {
                0f
            }
        return BillingPlan(
            productId = details.productId,
            subscriptionType = details.productType,
            billingPeriod = regular?.billingPeriod,
            isLifetime = details.productType == BillingClient.ProductType.INAPP,
            discount = discount,
            discountText = if (discount > 0f) "${discount.roundToInt()}%" else "",
            price = regular?.formattedPrice ?: details.oneTimePurchaseOfferDetails?.formattedPrice.orEmpty(),
            isTrialAvailable = offers.any { it.offerId != null && isFree(it) },
        )
    }

    /** The billing service went away before it finished connecting. */
    private class DisconnectedException : Exception("Billing service disconnected")
}
