/*
 * Draws the picture held by show through CropViewModel.transformMatrix, the matrix that crop also
 * uses, scaled to fit the view and centred; nothing is drawn without a bitmap or with an empty
 * image rectangle.
 */
package ixvelio.app.remove.screen.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * The crop screen's picture: turned and mirrored as the state says, fitted into the view, with the
 * part outside the crop rectangle dimmed and the rectangle framed.
 */
class CropPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val imagePaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val dimPaint = Paint().apply { color = Color.argb(150, 0, 0, 0) }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }
    private val frameWidth = 2 * resources.displayMetrics.density
    private var bitmap: Bitmap? = null
    private var state = CropUiState()

    fun show(bitmap: Bitmap?, state: CropUiState) {
        this.bitmap = bitmap
        this.state = state
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val bitmap = bitmap ?: return
        val image = state.imageRect
        if (image.isEmpty) return
        // Fits the image rectangle: a 4000x3000 image in a 1080x1500 view gives 0.27, with an
        // offset of 345 px down to centre it.
        val scale = minOf(width / image.width(), height / image.height())
        canvas.save()
        canvas.translate((width - image.width() * scale) / 2, (height - image.height() * scale) / 2)
        canvas.scale(scale, scale)
        canvas.drawBitmap(bitmap, CropViewModel.transformMatrix(bitmap, state), imagePaint)
        canvas.drawPath(Path().apply {
            // The even-odd fill leaves the overlap of both rectangles clear, so only the image
            // outside the crop is dimmed.
            fillType = Path.FillType.EVEN_ODD
            addRect(image, Path.Direction.CW)
            addRect(state.cropRect, Path.Direction.CW)
        }, dimPaint)
        // Divided by the canvas scale so the frame stays 2 dp wide on screen.
        framePaint.strokeWidth = frameWidth / scale
        canvas.drawRect(state.cropRect, framePaint)
        canvas.restore()
    }
}
