package ixvelio.app.remove.customview.layer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/** A snap-bg layer that shows one image; [binding] holds its image view. */
class SnapLayerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The layer's views. */
    class Binding(val root: FrameLayout, val image: ImageView)

    val binding = Binding(this, ImageView(context).also { addView(it) })
}
