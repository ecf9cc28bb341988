/* Stands for Compose ui's view-interop focus helpers (FocusGroupNode_androidKt). */
package g3

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

object j {
    /** The embedded view of [node]. */
    @JvmStatic fun c(node: m_2): View = node.view

    /** The bounds of [view] in [host]'s coordinates (the focus search origin). */
    @JvmStatic fun b(focusOwner: Any?, host: View, view: View): Rect = Rect().also {
        view.getDrawingRect(it)
        if (host is ViewGroup && view !== host) host.offsetDescendantRectToMyCoords(view, it)
    }

    /** Whether [other] lies inside [view]. */
    @JvmStatic fun a(view: View, other: View): Boolean = generateSequence(other.parent) { it.parent }.any { it === view }
}
