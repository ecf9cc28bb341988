/*
 * Draws its item's photo cropped to the whole view through CollageDrawing, then an outline if
 * selected; assigning item updates the accessibility label and redraws.
 */
package app.collage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.photocollage.CollageDrawing

/** One frame of a photo collage: its photo, cropped to the frame, outlined while selected. */
class CollageItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var item: CollageItem? = null
        set(value) {
            field = value
            // frameIndex 0 is announced as frame 1; a null item clears the description.
            contentDescription = value?.let { context.getString(R.string.collage_frame, it.frameIndex + 1) }
            invalidate()
        }

    private val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#FF4014EF")
        strokeWidth = 3 * resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        item?.let { CollageDrawing.drawCropped(canvas, it.photo, RectF(0f, 0f, width.toFloat(), height.toFloat())) }
        if (isSelected) {
            // A half-stroke inset keeps the centred stroke inside the view: density 2 gives a 6 px
            // stroke and a 3 px inset.
            val inset = outline.strokeWidth / 2
            canvas.drawRect(inset, inset, width - inset, height - inset, outline)
        }
    }
}
