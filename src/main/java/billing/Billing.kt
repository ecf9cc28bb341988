package billing

/** Which plan the home screen offers. */
enum class PlanType { MONTHLY, ANNUAL }

/** A plan on sale: its store product id and whether it starts with a free trial. */
data class PremiumProduct(val productId: String, val isTrialAvailable: Boolean = false)
