/*
 * Binds a layout whose views are added straight into the given parent, so root is that parent.
 */
package ixvelio.app.remove.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import android.widget.ImageView
import android.widget.TextView
import ixvelio.app.remove.R

/** View binding of template_list_white_item_view (merged into its parent). */
class TemplateListWhiteItemViewBinding(val root: ViewGroup, val ivThumbnail: ImageView, val tvTitle: TextView) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): TemplateListWhiteItemViewBinding {
            // Passing a non-null parent attaches the layout's views to it. The lookups below then
            // search the whole parent and take the first view with each id.
            inflater.inflate(R.layout.template_list_white_item_view, parent)
            return TemplateListWhiteItemViewBinding(parent, ViewCompat.requireViewById(parent, R.id.iv_thumbnail), ViewCompat.requireViewById(parent, R.id.tv_title))
        }
    }
}
