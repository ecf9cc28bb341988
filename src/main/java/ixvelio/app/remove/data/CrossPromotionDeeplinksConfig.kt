package ixvelio.app.remove.data

/** Remote config CROSS_PROMOTION_CONFIG: deep links into partner apps, one per feature. */
data class CrossPromotionDeeplinksConfig(val deepLinks: List<DeepLink>? = null) {
    data class DeepLink(val feature: String? = null, val deferredDeepLink: String? = null)
}
