/*
 * Builds, in code, a centred "See all" TextView that fills the strip's height and hands taps to
 * whatever listener is set. The listener is attached by one override and removed by another, so a
 * recycled view never keeps an earlier model's listener.
 */
package ixvelio.app.remove.snapbg.screen.editor.addtext

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.f0_2
import ixvelio.app.remove.R

/** Epoxy model of the "See all" tile that ends the add-text strip (a TextView built in code). */
class AddTextSeeAllModel : f0_2<TextView>() {
    /**
     * Set before the model is used; null leaves the tile unclickable.
     */
    @JvmField
    var clickListener: View.OnClickListener? = null

    /**
     * The view always comes from the code in h, so asking for a layout resource always throws.
     */
    override fun i(): Int = throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

    override fun k(): Int = 0

    override fun h(parent: ViewGroup): TextView = TextView(parent.context).apply {
        gravity = Gravity.CENTER
        setText(R.string.add_text_see_all)
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun e(holder: TextView) {
        holder.setOnClickListener(clickListener)
    }

    override fun t(holder: TextView) {
        holder.setOnClickListener(null)
    }

    /**
     * Equality looks only at whether a listener is present, not which one, so swapping one
     * listener for another does not make two models differ.
     */
    override fun equals(other: Any?): Boolean =
        other === this || other is AddTextSeeAllModel && super.equals(other) &&
            (clickListener == null) == (other.clickListener == null)

    /**
     * Matches equals: adds 1 with a listener and 0 without.
     */
    override fun hashCode(): Int = super.hashCode() * 31 + (if (clickListener != null) 1 else 0)
}
