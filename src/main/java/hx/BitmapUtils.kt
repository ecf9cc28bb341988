/*
 * Bitmap helpers for placing a layer on a canvas, downscaling, center-cropping and masking.
 * drawTransformed maps a bitmap into canvas space from a transform whose translation is measured
 * against imageWidth. The two mask helpers crop or erase pixels with Porter-Duff blending and
 * return null instead of throwing. centerCrop recycles its source, so the caller gives that bitmap
 * up.
 */
package hx

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import ql.boundingRect
import ixvelio.app.remove.passportmaker.screen.base.PassportMakerLayerTransformInfo

object BitmapUtils {
    fun drawTransformed(bitmap: Bitmap, canvas: Canvas, transform: PassportMakerLayerTransformInfo) {
        val width = canvas.width
        val height = canvas.height
        val centerX = width / 2f
        val centerY = height / 2f
        // This factor fits the bitmap's width to the canvas width and is also used for the
        // vertical axis, which keeps the aspect ratio.
        val scaleX = canvas.width / bitmap.width.toFloat()
        val matrix = Matrix()
        // Centering the bitmap first lets the later scale and rotation, both pivoted at the canvas
        // center, act around the bitmap's own center.
        matrix.postTranslate(centerX - bitmap.width / 2f, centerY - bitmap.height / 2f)
        matrix.postScale(
            transform.scaleX * scaleX,
            transform.scaleY * scaleX,
            centerX,
            centerY
        )
        // When exactly one scale axis is negative the image is mirrored, so the rotation sign
        // flips; rotation 30 with scaleX -1 and scaleY 1 rotates by -30.
        val rotationDegree =
            transform.rotation * Math.signum(transform.scaleX) * Math.signum(transform.scaleY)
        matrix.postRotate(
            rotationDegree,
            centerX,
            centerY
        )
        // Moves the layer down by half the canvas height minus half the fitted bitmap height.
        matrix.postTranslate(.0f, height / 2 - bitmap.height * scaleX / 2f)
        val ratioW = width.toFloat() / transform.imageWidth
        // Translation is stored in imageWidth units; with a 1000px canvas and imageWidth 500,
        // translateX 10 moves the layer 20px.
        matrix.postTranslate(transform.translateX * ratioW, transform.translateY * ratioW)

        canvas.drawBitmap(bitmap, matrix, null)
    }

    fun scaleToMax(bitmap: Bitmap, max: Int): Bitmap {
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        val ratioWidth = bitmapWidth.toFloat() / bitmapHeight.toFloat()

        val destWidth: Int
        val destHeight: Int

        // Landscape bitmaps cap the width and all others, square included, cap the height, and the
        // result is never upscaled; 4000x3000 with max 1024 gives 1024x768.
        if (ratioWidth > 1f) {
            destWidth = if (max > bitmapWidth) bitmapWidth else max
            destHeight = (destWidth / ratioWidth).toInt()
        } else {
            destHeight = if (max > bitmapHeight) bitmapHeight else max
            destWidth = (destHeight * ratioWidth).toInt()
        }

        return Bitmap.createScaledBitmap(bitmap, destWidth, destHeight, true)
    }

    fun applyMaskInRect(bitmap: Bitmap, maskBitmap: Bitmap, maskRectF: List<PointF>?): Bitmap? {
        // With no bounding rect from the points, the whole bitmap is used; the same rect is read
        // from the mask, so the mask must share the bitmap's coordinates.
        val rect = maskRectF.boundingRect() ?: Rect(0, 0, bitmap.width, bitmap.height)
        val dstRect = Rect(0, 0, rect.width(), rect.height())

        return try {
            val newBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(newBitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)

            canvas.drawBitmap(bitmap, rect, dstRect, paint)
            // DST_IN keeps the cropped pixels only where the mask has alpha, scaled by that alpha.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            canvas.drawBitmap(maskBitmap, rect, dstRect, paint)

            newBitmap
        } catch (e: Exception) {
            null
        }
    }

    fun cutOutMask(bitmap: Bitmap, maskBitmap: Bitmap): Bitmap? {
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val dstRect = Rect(0, 0, rect.width(), rect.height())

        return try {
            val newBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(newBitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)

            canvas.drawBitmap(bitmap, rect, dstRect, paint)
            // DST_OUT is the inverse of applyMaskInRect: pixels under opaque parts of the mask are
            // erased and the rest are kept.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            canvas.drawBitmap(maskBitmap, rect, dstRect, paint)

            newBitmap
        } catch (e: Exception) {
            null
        }
    }

    fun scaleToWidth(bitmap: Bitmap, width: Int): Bitmap {
        return Bitmap.createScaledBitmap(
            bitmap,
            width,
            (bitmap.height / bitmap.width.toFloat() * width).toInt(),
            true
        )
    }

    fun centerCrop(source: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        val sourceWidth = source.width.toFloat()
        val sourceHeight = source.height.toFloat()
        val targetWidthF = targetWidth.toFloat()
        val targetHeightF = targetHeight.toFloat()

        // The scale that covers the target without distorting the image
        val scale = maxOf(targetWidthF / sourceWidth, targetHeightF / sourceHeight)
        // For 400x300 into 200x200, scale is max(0.5, 0.667) = 0.667, giving about 267x200, so dx
        // is about -33 and dy is 0.
        val matrix = Matrix()
        matrix.postScale(scale, scale)

        // The offset that centres the scaled image
        val dx = (targetWidthF - sourceWidth * scale) / 2f
        val dy = (targetHeightF - sourceHeight * scale) / 2f
        matrix.postTranslate(dx, dy)

        // source.config can be null, so ARGB_8888 is the fallback.
        val config = source.config ?: Bitmap.Config.ARGB_8888
        val output = Bitmap.createBitmap(
            targetWidth,
            targetHeight,
            config
        )

        Canvas(output)
            .drawBitmap(source, matrix, null)

        // The source is recycled, so callers must not touch it after this returns.
        source.recycle()
        return output
    }
}
