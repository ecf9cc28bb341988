/*
 * Draws a 3-pixel rectangle just inside the view's edges; a dash pattern is added when the frame
 * belongs to a text layer.
 */
package ixvelio.app.remove.snapbg.screen.editor.main.preview.layer

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The selection frame drawn around the selected layer (dashed for text layers). */
class LayerBoundaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * The colour comes only from setColor; until then the paint keeps its default.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 3f }
    var isTextLayer = false

    fun setColor(color: Int) {
        paint.color = color
    }

    override fun onDraw(canvas: Canvas) {
        // The effect is chosen on every draw, so the next draw shows a change to isTextLayer.
        paint.pathEffect = if (isTextLayer) DashPathEffect(floatArrayOf(12f, 8f), 0f) else null
        // The 2-pixel inset keeps the whole 3-pixel stroke inside the view: a width of 100 gives x
        // from 2 to 98.
        canvas.drawRect(2f, 2f, width - 2f, height - 2f, paint)
    }
}
