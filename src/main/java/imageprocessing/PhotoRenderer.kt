package imageprocessing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint

/** Draws a cut-out person onto a passport photo. */
object PhotoRenderer {

    /**
     * A [width] × [height] photo on a plain [background]: [photo] is scaled to cover the whole frame
     * and centred, then turned, mirrored and lit as [edit] says.
     */
    fun render(photo: Bitmap, edit: PhotoEdit, width: Int, height: Int, background: Int = Color.WHITE): Bitmap {
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(background)
        val scale = maxOf(width.toFloat() / photo.width, height.toFloat() / photo.height)
        val matrix = Matrix().apply {
            postTranslate(-photo.width / 2f, -photo.height / 2f)
            postScale(
                if (edit.flipHorizontal) -scale else scale,
                if (edit.flipVertical) -scale else scale,
            )
            postRotate(edit.rotation)
            postTranslate(width / 2f, height / 2f)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            colorFilter = edit.lightFilter()
        }
        canvas.drawBitmap(photo, matrix, paint)
        return result
    }
}
