package layer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/** A layer shown as a preview with a remove icon; [mainView] is the part that is bounded and moved. */
class LayerPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The preview's views. */
    class Binding(val removeIcon: ImageView)

    val mainView: View = ImageView(context).also { addView(it) }
    val binding = Binding(ImageView(context).also { it.visibility = GONE; addView(it) })
}
