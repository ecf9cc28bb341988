package views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import ixvelio.app.remove.customview.EditorBottomBar

/** Hides the toolbar's zoom buttons (children tagged "zoom"). */
fun View.hideZoomButtons() {
    (this as? ViewGroup)?.children?.filter { it.tag == "zoom" }?.forEach { it.visibility = View.GONE }
}

/** Hides the bar's reset action; cancel and apply stay. */
fun EditorBottomBar.disableActions() {
    resetButton.visibility = View.GONE
}
