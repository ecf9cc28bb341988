/*
 * Finds each banner view by id under root once, at construction, and keeps it in a field for
 * callers to read.
 */
package app.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import ixvelio.app.remove.R

/** The suggestion banner's views: close, icon, subtitle and title inside [root]. */
class ViewBindingHolder(val root: ConstraintLayout) {
    /**
     * requireViewById throws when an id is missing, so a layout without these ids fails here, at
     * construction.
     */
    val close: ImageView = ViewCompat.requireViewById(root, R.id.close)
    val icon: ImageView = ViewCompat.requireViewById(root, R.id.icon)
    val subtitle: TextView = ViewCompat.requireViewById(root, R.id.subtitle)
    val title: TextView = ViewCompat.requireViewById(root, R.id.title)
}
