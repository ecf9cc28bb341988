/* Stand-in for Compose's TypefaceResult.Immutable (internal to compose-ui-text). */
package v2

/** A resolved typeface. */
class m0_2(@JvmField val value: Any?, @JvmField val cacheable: Boolean) : n0_2() {
    override fun a(): Boolean = cacheable
}
