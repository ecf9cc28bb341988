package insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Pads the top of this view by the status bar's height, on top of the padding it has from its
 * layout, so its content is not drawn under the status bar.
 */
fun View.applyStatusBarPadding() {
    val initialTop = paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val statusBar = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        view.updatePadding(top = initialTop + statusBar.top)
        windowInsets
    }
    ViewCompat.requestApplyInsets(this)
}
