/* Stand-in for the Facebook SDK's ViewHierarchy.getTextOfView (the SDK is not linked here). */
package zb

import android.view.View
import android.widget.TextView

object ViewTextHelper {
    /** The text a view shows (a TextView's text), or "" for other views. */
    @JvmStatic
    fun textOf(view: View?): String = (view as? TextView)?.text?.toString() ?: ""
}
