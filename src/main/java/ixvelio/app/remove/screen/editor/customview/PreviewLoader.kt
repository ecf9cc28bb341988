package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import coil.request.Disposable

/** The editor's preview image: [binding] holds its image view, [loadRequest] the load in progress. */
class PreviewLoader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class Binding(val imageView: ImageView)

    val binding = Binding(ImageView(context).also { addView(it) })
    var loadRequest: Disposable? = null
}
