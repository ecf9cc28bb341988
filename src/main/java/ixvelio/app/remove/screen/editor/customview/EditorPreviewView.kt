package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import coil.load

/** The editor's preview: the editing area, and the original image that a compare shows over it. */
class EditorPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val editorLayout = EditorLayout(context)
    val originalImage = ImageView(context)

    init {
        addView(editorLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        originalImage.scaleType = ImageView.ScaleType.FIT_CENTER
        originalImage.visibility = View.GONE
        addView(originalImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The stickers and texts over the image, for the save (see EditorLayout.overlayBitmap). */
    fun getOverlayBitmap(): Bitmap? = editorLayout.overlayBitmap()

    /** Shows the original image at [uri] over the edited one. */
    fun setOriginalImage(uri: Uri) {
        originalImage.load(uri)
        setOriginalImageVisible(true)
    }

    fun setOriginalImageVisible(visible: Boolean) {
        originalImage.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
