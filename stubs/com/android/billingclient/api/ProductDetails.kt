/*
 * Stand-in for Play Billing's product queries and purchase flow parameters: ProductDetails,
 * QueryProductDetailsParams, ProductDetailsResponseListener and BillingFlowParams
 * (com.android.billingclient:billing 7). The stand-in store's products come from products.tsv
 * beside this file (its path under the working directory, where the start and the tests run).
 */
package com.android.billingclient.api

import java.io.File
import java.math.BigDecimal

class ProductDetails internal constructor(
    val productId: String,
    val productType: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
) {
    class SubscriptionOfferDetails internal constructor(
        val offerId: String?,
        val offerToken: String,
        val pricingPhases: PricingPhases,
    )

    class PricingPhases internal constructor(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase internal constructor(
        val priceAmountMicros: Long,
        val formattedPrice: String,
        val billingPeriod: String,
    )

    class OneTimePurchaseOfferDetails internal constructor(val priceAmountMicros: Long, val formattedPrice: String)

    internal companion object {
        const val CATALOGUE = "stubs/com/android/billingclient/api/products.tsv"

        /**
         * The products on sale, one a line: id, type, billing period, price in US dollars, then
         * optionally an offer's id, first-phase price and period. A subscription's base plan is
         * the offer with no id.
         */
        fun catalogue(): List<ProductDetails> =
            File(CATALOGUE).readLines().filter { it.isNotBlank() && !it.startsWith("#") }.map { line ->
                val f = line.split('\t')
                // A price string is turned into micros and a label: "4.99" gives 4990000 and
                // "$4.99". This stub always shows a dollar sign with two decimals, whereas Play
                // formats the price in the product's own currency and locale.
                fun phase(price: String, period: String) = BigDecimal(price).movePointRight(6).toLong()
                    .let { PricingPhase(it, "$" + BigDecimal(price).setScale(2), period) }
                if (f[1] == BillingClient.ProductType.INAPP) {
                    val price = phase(f[3], "")
                    ProductDetails(f[0], f[1], null, OneTimePurchaseOfferDetails(price.priceAmountMicros, price.formattedPrice))
                } else {
                    val base = phase(f[3], f[2])
                    // This stub makes each offer token from the product id, a colon and either
                    // "base" or the offer id, as in "sub:base". Play gives opaque tokens that
                    // cannot be built from ids.
                    val offers = mutableListOf(SubscriptionOfferDetails(null, "${f[0]}:base", PricingPhases(listOf(base))))
                    if (f.size >= 7) {
                        offers += SubscriptionOfferDetails(f[4], "${f[0]}:${f[4]}", PricingPhases(listOf(phase(f[5], f[6]), base)))
                    }
                    ProductDetails(f[0], f[1], offers, null)
                }
            }
    }
}

class QueryProductDetailsParams private constructor(internal val productList: List<Product>) {

    class Product private constructor(internal val productId: String, internal val productType: String) {
        class Builder internal constructor() {
            private var productId: String? = null
            private var productType: String? = null

            fun setProductId(productId: String): Builder = apply { this.productId = productId }

            fun setProductType(productType: String): Builder = apply { this.productType = productType }

            fun build(): Product =
                Product(
                    requireNotNull(productId) { "Product id must be provided." },
                    requireNotNull(productType) { "Product type must be provided." },
                )
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    class Builder internal constructor() {
        private var productList: List<Product> = emptyList()

        fun setProductList(productList: List<Product>): Builder = apply { this.productList = productList }

        fun build(): QueryProductDetailsParams {
            require(productList.isNotEmpty()) { "Product list cannot be empty." }
            return QueryProductDetailsParams(productList)
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

class BillingFlowParams private constructor(private val productDetailsParamsList: List<ProductDetailsParams>) {

    class ProductDetailsParams private constructor(private val productDetails: ProductDetails, private val offerToken: String?) {
        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null
            private var offerToken: String? = null

            fun setProductDetails(productDetails: ProductDetails): Builder = apply { this.productDetails = productDetails }

            fun setOfferToken(offerToken: String): Builder = apply { this.offerToken = offerToken }

            /** As the real builder, a subscription needs the token of the offer being bought. */
            fun build(): ProductDetailsParams {
                val details = requireNotNull(productDetails) { "ProductDetails is required for constructing ProductDetailsParams." }
                if (details.productType == BillingClient.ProductType.SUBS) {
                    requireNotNull(offerToken) { "offerToken is required for constructing ProductDetailsParams for subscriptions." }
                }
                return ProductDetailsParams(details, offerToken)
            }
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    class Builder internal constructor() {
        private var productDetailsParamsList: List<ProductDetailsParams> = emptyList()

        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>): Builder =
            apply { this.productDetailsParamsList = productDetailsParamsList }

        fun build(): BillingFlowParams {
            require(productDetailsParamsList.isNotEmpty()) { "Details of the products must be provided." }
            return BillingFlowParams(productDetailsParamsList)
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
