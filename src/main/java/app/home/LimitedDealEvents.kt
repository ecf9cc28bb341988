package app.home

import com.android.billingclient.api.q_2

/**
 * The limited-deal analytics events. The first commit keeps them in its shrunk helper facade
 * `kotlin.jvm.internal.l_2` (AppHelpers.kt), which cannot be built in the `kotlin` package, so
 * HomeViewModel imports this object under that name.
 */
object LimitedDealEvents {
    /** The limited-deal popup was shown (the facade's limitedDealPopupLaunchEvent). */
    fun d0(): q_2 = q_2("LIMITED_DEAL_POPUP_LAUNCH")
}
