/*
 * Holds typed references to the template list screen's views. The public constructor also lets
 * callers build a binding from views they already have.
 */
package ixvelio.app.remove.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.remove.R

/** View binding of fragment_template_list. */
class FragmentTemplateListBinding(
    val root: View,
    val toolbar: Toolbar,
    val ibBack: ImageButton,
    val rcvCategory: EpoxyRecyclerView,
    val rcvList: EpoxyRecyclerView,
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentTemplateListBinding {
            // When attach is true and parent is not null, inflate returns the parent rather than
            // the inflated layout. In that case root is the parent, and the lookups search all of
            // the parent's views.
            val root = inflater.inflate(R.layout.fragment_template_list, parent, attach)
            return FragmentTemplateListBinding(
                root, ViewCompat.requireViewById(root, R.id.toolbar), ViewCompat.requireViewById(root, R.id.ib_back),
                ViewCompat.requireViewById(root, R.id.rcv_category), ViewCompat.requireViewById(root, R.id.rcv_list),
            )
        }
    }
}
