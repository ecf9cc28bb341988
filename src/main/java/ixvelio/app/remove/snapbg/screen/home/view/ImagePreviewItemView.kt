package ixvelio.app.remove.snapbg.screen.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/** An image preview of the snap-bg home list. */
class ImagePreviewItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The item's views. */
    class Binding(val ivImage: ImageView)

    val binding = Binding(ImageView(context).also { addView(it) })
}
