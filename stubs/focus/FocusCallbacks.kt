/* Stand-in for the default on-found callback of Compose's focus search (a compose-ui internal). */
package focus

object FocusCallbacks {
    /** Requests focus on the target found. */
    @JvmField
    val DEFAULT: (FocusTargetNode) -> Boolean = { FocusTransactions.requestFocus(it) }
}
