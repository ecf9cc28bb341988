package ixvelio.app.remove.snapbg.screen.home.list

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import dimens.dpInt
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.screen.backgroundgeneration.ItemClickDispatcher

/** One template of the list: its thumbnail, sized by the template's aspect ratio. */
class TemplateListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /** The item's views. */
    class Binding(val ivThumbnail: ImageView)

    val binding = Binding(ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }.also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, 160f.dpInt))
    })
    var clickListener: View.OnClickListener? = null
    var gridCol: String = ""
    var loadMore: (() -> Unit)? = null
    lateinit var item: Template

    /** Applies the item: its height from the aspect ratio, its thumbnail, the click and its id as the description; the last item asks for more. */
    fun afterPropsSet() {
        val ratio = item.aspectRatio
        val width = resources.displayMetrics.widthPixels / 2
        binding.ivThumbnail.layoutParams.height = if (ratio.width > 0 && ratio.height > 0) width * ratio.height / ratio.width else width
        setOnClickListener(clickListener)
        contentDescription = item.id
        (item.thumbnailUrl ?: item.background?.image?.path)?.let { ItemClickDispatcher(this, 2).invoke(Uri.parse(it)) }
        loadMore?.invoke()
    }
}
