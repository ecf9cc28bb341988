package ixvelio.app.remove.screen.photocollage

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import ixvelio.app.remove.R
import ixvelio.app.remove.data.SaveImageResult
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/** How the photos share the collage: each layout gives a frame per photo, in parts of the whole (0 to 1). */
enum class CollageLayout(val label: Int) {
    GRID(R.string.collage_layout_grid),
    COLUMNS(R.string.collage_layout_columns),
    ROWS(R.string.collage_layout_rows);

    fun frames(count: Int): List<RectF> = when (this) {
        COLUMNS -> List(count) { RectF(it / count.toFloat(), 0f, (it + 1) / count.toFloat(), 1f) }
        ROWS -> List(count) { RectF(0f, it / count.toFloat(), 1f, (it + 1) / count.toFloat()) }
        GRID -> {
            val columns = ceil(sqrt(count.toDouble())).toInt()
            val rows = ceil(count / columns.toDouble()).toInt()
            // The last row's photos share its whole width.
            List(count) { index ->
                val row = index / columns
                val inRow = if (row == rows - 1) count - row * columns else columns
                val column = index - row * columns
                RectF(column / inRow.toFloat(), row / rows.toFloat(), (column + 1) / inRow.toFloat(), (row + 1) / rows.toFloat())
            }
        }
    }
}

/** The collage's width to height. */
enum class CollageRatio(val label: String, val width: Int, val height: Int) {
    SQUARE("1:1", 1, 1),
    PORTRAIT("4:5", 4, 5),
    STORY("9:16", 9, 16),
    WIDE("16:9", 16, 9),
}

/**
 * What shows around and between the photos: a [color], or the picture [asset] (a premium item: a
 * free user unlocks it by watching a rewarded ad).
 */
data class CollageBackground(val name: String, val color: Int, val asset: String? = null) {
    val isPremium: Boolean get() = asset != null
}

/**
 * The collage: the picked [photos], its layout, ratio and background (with its picture), the selected frame, the
 * premium backgrounds unlocked on this screen, a save in progress and the saved picture.
 */
data class CollageState(
    val photos: List<Bitmap> = emptyList(),
    val layout: CollageLayout = CollageLayout.GRID,
    val ratio: CollageRatio = CollageRatio.SQUARE,
    val background: CollageBackground = CollageBackground("White", Color.WHITE),
    val backgroundImage: Bitmap? = null,
    val selectedFrame: Int? = null,
    val unlocked: Set<String> = emptySet(),
    val saving: Boolean = false,
    val saved: SaveImageResult? = null,
)

/** Draws a collage: the same for the screen and the saved picture. */
object CollageDrawing {
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)

    /** The gap around and between the frames of a [width] x [height] collage. */
    fun spacing(width: Int, height: Int): Float = min(width, height) * 0.03f

    /** Where [layout]'s frames of [count] photos lie in a [width] x [height] collage. */
    fun frames(layout: CollageLayout, count: Int, width: Int, height: Int): List<RectF> {
        val half = spacing(width, height) / 2
        return layout.frames(count).map { part ->
            RectF(
                half + part.left * (width - 2 * half) + half,
                half + part.top * (height - 2 * half) + half,
                half + part.right * (width - 2 * half) - half,
                half + part.bottom * (height - 2 * half) - half,
            )
        }
    }

    /** Fills [width] x [height] of [canvas] with the background's colour, or its picture cropped to fit. */
    fun drawBackground(canvas: Canvas, state: CollageState, width: Int, height: Int) {
        canvas.drawColor(state.background.color)
        state.backgroundImage?.let { drawCropped(canvas, it, RectF(0f, 0f, width.toFloat(), height.toFloat())) }
    }

    /** Draws [photo] over [frame], scaled to cover it and cropped about its centre. */
    fun drawCropped(canvas: Canvas, photo: Bitmap, frame: RectF) {
        val scale = max(frame.width() / photo.width, frame.height() / photo.height)
        val width = frame.width() / scale
        val height = frame.height() / scale
        val left = (photo.width - width) / 2
        val top = (photo.height - height) / 2
        canvas.drawBitmap(photo, Rect(left.toInt(), top.toInt(), (left + width).toInt(), (top + height).toInt()), frame, paint)
    }

    /** The collage of [state] as a picture [longSide] pixels on its longer side. */
    fun compose(state: CollageState, longSide: Int): Bitmap {
        val ratio = state.ratio
        val width = if (ratio.width >= ratio.height) longSide else longSide * ratio.width / ratio.height
        val height = if (ratio.height >= ratio.width) longSide else longSide * ratio.height / ratio.width
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawBackground(canvas, state, width, height)
        frames(state.layout, state.photos.size, width, height).forEachIndexed { index, frame ->
            drawCropped(canvas, state.photos[index], frame)
        }
        return bitmap
    }
}
