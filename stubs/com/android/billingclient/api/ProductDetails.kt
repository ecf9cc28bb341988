/*
 * Stand-in for Play Billing's product queries and purchase flow parameters: ProductDetails,
 * QueryProductDetailsParams, ProductDetailsResponseListener and BillingFlowParams
 * (com.android.billingclient:billing 7). The stand-in store offers no products, so no
 * ProductDetails is ever made here.
 */
package com.android.billingclient.api

class ProductDetails private constructor(
    val productId: String,
    val productType: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class SubscriptionOfferDetails private constructor(
        val offerId: String?,
        val offerToken: String,
        val pricingPhases: PricingPhases,
    )

    class PricingPhases private constructor(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase private constructor(
        val priceAmountMicros: Long,
        val billingPeriod: String,
    )
}

class QueryProductDetailsParams private constructor(private val productList: List<Product>) {

    class Product private constructor(private val productId: String, private val productType: String) {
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
