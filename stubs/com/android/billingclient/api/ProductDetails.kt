/*
 * Stand-in for Play Billing's product queries: ProductDetails, QueryProductDetailsParams and
 * ProductDetailsResponseListener (com.android.billingclient:billing 7). The stand-in store offers
 * no products, so no ProductDetails is ever made here.
 */
package com.android.billingclient.api

class ProductDetails private constructor(
    val productId: String,
    val productType: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class SubscriptionOfferDetails private constructor(
        val offerId: String?,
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
