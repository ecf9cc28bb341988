/* Stand-in for the Facebook SDK's codeless ViewMatcher.MatchedView (the SDK is not linked here). */
package yb

import android.view.View
import java.lang.ref.WeakReference

/** A view found on a path, held weakly, with its map key. */
class MatchedView(view: View, @JvmField val viewMapKey: String) {
    private val view = WeakReference(view)

    fun view(): View? = view.get()
}
