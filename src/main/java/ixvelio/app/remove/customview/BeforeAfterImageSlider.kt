package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import coil.load

/** Shows an image before and after a tool; [updateImage] sets the "after" image. */
class BeforeAfterImageSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val after = ImageView(context).also { addView(it) }

    fun updateImage(url: String, crossfade: Boolean) {
        after.load(url) { crossfade(crossfade) }
    }
}
