/* Stand-in for Compose's TypefaceResult.Async (internal to compose-ui-text). */
package v2

/** A typeface still loading: the loader's current value until it completes. Never cached. */
class l0_2(@JvmField val loader: g_2) : n0_2() {
    val value: Any?
        get() = loader.value

    override fun a(): Boolean = false
}
