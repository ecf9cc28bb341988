/* Stand-in for Compose's TypefaceRequestCache (internal to compose-ui-text): resolved typefaces by request. */
package v8

class b_2(
    @JvmField val a: fi.b_2 = fi.b_2(),
    @JvmField val b: u2.b_2 = u2.b_2(16),
)
