package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The editing area: the filtered image ([gpuImageView]), the scan's mask over it ([imageView]) and
 * the sticker layer ([canvasLayout]).
 */
class EditorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val gpuImageView = GpuImagePreviewView(context)
    val imageView = EditorImageView(context)
    val canvasLayout = EditorCanvasLayout(context)

    init {
        val fill = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(gpuImageView, fill)
        addView(imageView, LayoutParams(fill))
        addView(canvasLayout, LayoutParams(fill))
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    /** The image shown now, with its filter. */
    fun currentImage(): Bitmap? = gpuImageView.renderedBitmap

    /**
     * The sticker layer over the image's area, as a transparent bitmap the size of the image on
     * screen; null before the image is shown.
     */
    fun overlayBitmap(): Bitmap? {
        val image = gpuImageView.drawable ?: return null
        val area = RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat())
        gpuImageView.imageMatrix.mapRect(area)
        area.offset(gpuImageView.left.toFloat(), gpuImageView.top.toFloat())
        val width = area.width().toInt()
        val height = area.height().toInt()
        if (width <= 0 || height <= 0) return null
        val overlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(overlay)
        canvas.translate(canvasLayout.left - area.left, canvasLayout.top - area.top)
        canvasLayout.draw(canvas)
        return overlay
    }
}
