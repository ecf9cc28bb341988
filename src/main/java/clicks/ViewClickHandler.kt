package clicks

import android.view.View

/** Handles a click on a view. */
fun interface ViewClickHandler {
    fun handleClick(view: View)
}
