/*
 * Inflates the generate-more list item into this frame and binds its views eagerly at
 * construction. The binding checks the ids in a fixed order and throws on the first one absent
 * from the layout. The three fields only hold state for whoever configures the item, and
 * ItemClickDispatcher kind 0 forwards clicks to clickListener.
 */
package ixvelio.app.remove.snapbg.screen.backgroundgeneration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.d_2
import itemviews.GenerateMoreItemBinding
import ixvelio.app.remove.R

class GenerateMoreItemView(
    context: Context
) : FrameLayout(context, null) {
    val binding: GenerateMoreItemBinding = run {
        LayoutInflater.from(context)
            .inflate(R.layout.generate_background_more_item_view, this)
        // missingId moves forward before each lookup, so the message names the first view not
        // found; layout_genmore is only checked, not kept in the binding.
        var missingId = R.id.generate_more
        val generateMore = d_2.l(R.id.generate_more, this) as TextView?
        if (generateMore != null) {
            missingId = R.id.ic_genmore_pro
            val icGenmorePro = d_2.l(R.id.ic_genmore_pro, this) as ImageView?
            if (icGenmorePro != null) {
                missingId = R.id.layout_genmore
                if (d_2.l(R.id.layout_genmore, this) as LinearLayout? != null) {
                    return@run GenerateMoreItemBinding(this, generateMore, icGenmorePro)
                }
            }
        }
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    var numMore:Int = 0

    var isPro: Boolean = false

    var clickListener: View.OnClickListener? = null
}
