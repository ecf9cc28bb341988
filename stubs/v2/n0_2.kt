/* Stand-in for Compose's TypefaceResult (internal to compose-ui-text). */
package v2

/** A typeface resolution result; a() tells whether it may be cached. */
abstract class n0_2 {
    abstract fun a(): Boolean
}
