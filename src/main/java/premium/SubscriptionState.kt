package premium

/**
 * The user's subscription as the plan screen knows it: whether the user has premium, the status
 * code the screen gives it (8 for premium, 12 for a free user), the store type of the plan bought
 * ("subs" or "inapp", empty when none) and whether that plan is a lifetime one.
 */
data class SubscriptionState(
    val isPremium: Boolean,
    val status: Int,
    val subscriptionType: String,
    val isLifetime: Boolean,
)
