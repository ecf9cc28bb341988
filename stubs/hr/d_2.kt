/*
 * Stands for Compose's MathHelpers (x = lerp of floats) and, in the same class, the
 * AdColony SDK's AdColonyInterstitialListener (AdColony is discontinued and not served).
 */
package hr

import app.ads.container.p_2
import app.ads.container.q_2

abstract class d_2 {
    /** onRequestFilled. */
    abstract fun J(ad: p_2)

    /** onRequestNotFilled. */
    open fun K(zone: q_2) {}

    /** onOpened. */
    open fun I(ad: p_2) {}

    /** onClosed. */
    open fun D(ad: p_2) {}

    /** onClicked. */
    open fun C(ad: p_2) {}

    /** onLeftApplication. */
    open fun H(ad: p_2) {}

    /** onExpiring. */
    open fun F(ad: p_2) {}

    /** onIAPEvent. */
    open fun G(ad: p_2) {}

    companion object {
        @JvmStatic fun x(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
        /** Compose's throwIllegalStateException. */
        @JvmStatic fun X(message: String): Unit = throw IllegalStateException(message)
        /** Compose's failed precondition. */
        @JvmStatic fun W(message: String): Nothing = throw IllegalStateException(message)
    }
}
