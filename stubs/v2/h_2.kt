/* Stand-in for Compose's AsyncTypefaceCache.AsyncTypefaceResult (internal to compose-ui-text). */
package v2

/** A font's load result: its typeface, or null when it failed. */
class h_2(@JvmField val a: Any?)
