package ixvelio.app.remove.screen.removebg.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent
import android.view.View
import java.util.Stack

/** Erase takes the brush's pixels out of the mask; restore puts them back. */
enum class BrushMode { ERASE, RESTORE }

/** One brush stroke on the mask, in the image's pixels. */
class BrushStroke(val path: Path, val mode: BrushMode, val width: Float)

/**
 * Shows the cut-out (the image kept where its mask is opaque) over a transparent checker and lets the
 * brush erase or restore the mask. Strokes are kept in [paths] (undo) and [redoPaths] (redo).
 */
class BrushImageView(context: Context) : View(context) {
    var paths: Stack<BrushStroke> = Stack()
    var redoPaths: Stack<BrushStroke> = Stack()
    val redoStack: Stack<BrushStroke> get() = redoPaths
    var mode = BrushMode.ERASE
    var brushSize = 40f
    var onStrokeEnd: (() -> Unit)? = null
    private var origin: Bitmap? = null
    private var baseMask: Bitmap? = null
    private var current: Path? = null
    private val checker = Paint().apply { color = Color.LTGRAY }
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) }

    fun setImages(originBitmap: Bitmap?, maskBitmap: Bitmap?) {
        origin = originBitmap
        baseMask = maskBitmap
        invalidate()
    }

    /** The mask with every stroke of [paths] applied. */
    fun currentMask(): Bitmap? {
        val base = baseMask ?: return null
        val mask = base.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(mask)
        for (stroke in paths) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeCap = Paint.Cap.ROUND
                strokeJoin = Paint.Join.ROUND
                strokeWidth = stroke.width
                color = Color.WHITE
                if (stroke.mode == BrushMode.ERASE) xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            }
            canvas.drawPath(stroke.path, paint)
        }
        return mask
    }

    /** The cut-out: the image where the current mask keeps it, clear elsewhere. */
    fun cutout(): Bitmap? {
        val image = origin ?: return null
        val mask = currentMask() ?: return null
        val out = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.drawBitmap(image, 0f, 0f, null)
        canvas.drawBitmap(mask, 0f, 0f, maskPaint)
        return out
    }

    private fun imageMatrix(): Matrix? {
        val image = origin ?: return null
        if (width == 0 || height == 0) return null
        val scale = minOf(width / image.width.toFloat(), height / image.height.toFloat())
        return Matrix().apply {
            postScale(scale, scale)
            postTranslate((width - image.width * scale) / 2f, (height - image.height * scale) / 2f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val cell = 24
        for (y in 0 until height step cell) for (x in 0 until width step cell) {
            if ((x / cell + y / cell) % 2 == 0) canvas.drawRect(x.toFloat(), y.toFloat(), (x + cell).toFloat(), (y + cell).toFloat(), checker)
        }
        val matrix = imageMatrix() ?: return
        cutout()?.let { canvas.drawBitmap(it, matrix, null) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val inverse = Matrix()
        if (imageMatrix()?.invert(inverse) != true) return false
        val point = floatArrayOf(event.x, event.y).also { inverse.mapPoints(it) }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val path = Path().apply { moveTo(point[0], point[1]) }
                current = path
                paths.push(BrushStroke(path, mode, brushSize * inverse.mapRadius(1f)))
                redoPaths.clear()
            }
            MotionEvent.ACTION_MOVE -> current?.lineTo(point[0], point[1])
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                current?.lineTo(point[0], point[1])
                current = null
                onStrokeEnd?.invoke()
            }
        }
        invalidate()
        return true
    }

    fun undo() {
        if (paths.isNotEmpty()) redoPaths.push(paths.pop())
        invalidate()
    }

    fun redo() {
        if (redoPaths.isNotEmpty()) paths.push(redoPaths.pop())
        invalidate()
    }
}
