package app.remove.model

/**
 * A premium plan that the billing client offers for sale. productId is the store product;
 * subscriptionType its store type ("subs" or "inapp"); billingPeriod the ISO 8601 period of a
 * subscription (such as "P1Y"), null for a one-time purchase, which isLifetime marks. discount is
 * how much an introductory offer takes off the regular price, in percent (0 when there is none),
 * and discountText the same as shown to the user, such as "50%" (empty when there is none).
 * price is the regular price as the store shows it; isTrialAvailable tells that an offer starts
 * with a free trial.
 */
data class BillingPlan(
    val productId: String,
    val subscriptionType: String,
    val billingPeriod: String?,
    val isLifetime: Boolean,
    val discount: Float,
    val discountText: String,
    val price: String = "",
    val isTrialAvailable: Boolean = false,
)
