/*
 * Turns bitmaps into new bitmaps or draws them onto a canvas: enlarging for a blurred shadow,
 * extracting an alpha mask, tinting, placing a layer with rotation, scale and position, and
 * rendering styled text. A helper rounds a half-diagonal using a configured threshold, and a
 * suspending loader runs an image request with caching. Each function builds its own Paint, Canvas
 * or Matrix and shares no state with the others.
 */
package imageutils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.text.Layout
import android.text.StaticLayout
import android.view.Gravity
import android.widget.TextView
import app.util.isValidColor
import app.view.applyTextItem
import app.imageloader.ImageLoaderProvider
import app.imageloader.load
import app.callback.ContinuationCallback
import config.AppConfig
import app.imagerequest.CachePolicy
import app.imagerequest.ImageRequestBuilder
import ixvelio.app.remove.screen.skywizard.ProvisionSupplier
import ixvelio.app.remove.snapbg.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.snapbg.screen.editor.common.TextItem
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.math.ceil
import kotlin.math.sqrt

/**
 * Built on first access only, through the Kotlin lazy delegate.
 */
val deferred: Lazy<*> = lazy(ProvisionSupplier(28))

fun createShadowBitmap(bitmap: Bitmap, blurRadius: Int, color: Int): Bitmap {
    // The output grows by blurRadius on every side so the blur is not clipped. For example, a
    // 100x50 source with radius 10 gives 120x70, drawn at (10,10). A radius of 0 keeps the source
    // size and adds no mask filter.
    val width = bitmap.width + 2 * blurRadius
    val height = bitmap.height + 2 * blurRadius

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    if (blurRadius > 0) {
        paint.maskFilter = BlurMaskFilter(blurRadius.toFloat(), BlurMaskFilter.Blur.NORMAL)
    }
    paint.color = color
    paint.isFilterBitmap = true

    val shadowBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(shadowBitmap)
    canvas.drawBitmap(bitmap, blurRadius.toFloat(), blurRadius.toFloat(), paint)
    return shadowBitmap
}

fun createAlphaMask(bitmap: Bitmap): Bitmap {
    // ALPHA_8 stores only alpha, so the colour channels of the source are dropped.
    val mask = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ALPHA_8)
    val canvas = Canvas(mask)

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // Draw bitmap first
    canvas.drawBitmap(bitmap, 0f, 0f, paint)

    // Redraw with SRC_IN so only the overlapping alpha is kept
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(bitmap, 0f, 0f, paint)

    return mask
}

fun tintBitmap(bitmap: Bitmap, color: String): Bitmap {
    // An invalid colour returns the same bitmap instance, not a copy.
    if (!isValidColor(color)) {
        return bitmap
    }
    val paint = Paint()
    // With SRC_IN, each pixel takes the tint colour scaled by its own alpha, so the shape is kept
    // and only the colour changes.
    paint.colorFilter = PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)

    val resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(resultBitmap)
    canvas.drawBitmap(bitmap, 0f, 0f, paint)

    return resultBitmap
}

fun drawTransformedLayer(canvas: Canvas, bitmap: Bitmap, info: LayerTransformInfo) {
    // Base scale to fit the bitmap to the canvas width
    val resizedW = bitmap.width / 2f
    // Half the bitmap size is the pivot, so rotation and scale happen around the bitmap's own
    // centre, which stays put until the translate.
    val resizedH = bitmap.height / 2f
    val fitScale = canvas.width.toFloat() / bitmap.width

    // Scale based on source image vs requested aspect size
    val baseScale = info.imageWidth.toFloat() / info.aspectWidth

    // Example: a 200-wide bitmap on a 400-wide canvas gives fitScale 2; imageWidth 1000 over
    // aspectWidth 500 gives baseScale 2; so scaleX 1 becomes 4.
    val effectiveScaleX = info.scaleX * fitScale * baseScale
    val effectiveScaleY = info.scaleY * fitScale * baseScale

    val matrix = Matrix()

    // Scale pivot must be the center of the bitmap itself.
    matrix.postRotate(info.rotation, resizedW, resizedH)
    matrix.postScale(effectiveScaleX, effectiveScaleY, resizedW, resizedH)

    // Translate to the center position specified relative to the canvas size
    matrix.postTranslate(
        info.centerX * canvas.width.toFloat() - resizedW,
        info.centerY * canvas.height.toFloat() - resizedH
    )

    canvas.drawBitmap(bitmap, matrix, Paint(Paint.ANTI_ALIAS_FLAG))
}

fun computeRoundedDiagonal(size: Int): Int {
    // For odd sizes the halves differ. Size 5 gives 2 and 3, so sqrt(13) is about 3.606: base 3,
    // fraction 0.606, giving 4 only if the threshold is at most 0.606.
    val half = size / 2
    val otherHalf = size - half
    val diagonal = sqrt((half * half + otherHalf * otherHalf).toFloat())

    val base = diagonal.toInt()
    val fraction = diagonal - base

    // Round up only when the fractional part reaches the configured threshold
    return if (fraction >= AppConfig.settings().formattedOutlineCrossRound) {
        ceil(diagonal).toInt()
    } else {
        base
    }
}

suspend fun loadImage(context: Context, uri: Uri): Any? {
    // Suspends until the listener passed to the builder resumes the continuation, and returns the
    // value it resumes with.
    return suspendCancellableCoroutine { continuation ->
        val builder = ImageRequestBuilder(context)
        builder.uri = uri
        builder.diskCachePolicy = CachePolicy.ENABLED
        builder.memoryCachePolicy = CachePolicy.ENABLED
        builder.listener = ContinuationCallback(continuation, continuation, 3)
        builder.prepare()
        val request = builder.build()
        ImageLoaderProvider.get(context).load(request)
    }
}

fun renderTextBitmap(textItem: TextItem, context: Context, width: Int): Bitmap {
    val textView = TextView(context)
    
    textView.includeFontPadding = false
    applyTextItem(textView, textItem)
    
    // This is the view's own paint, so the reassignments copy the values applyTextItem left on the
    // view.
    val paint = textView.paint
    paint.textSize = textView.textSize
    paint.color = textView.currentTextColor
    paint.typeface = textView.typeface
    paint.letterSpacing = textView.letterSpacing
    
    // Map the horizontal gravity of the view to a layout alignment
    val alignment = when {
        // Only relative START or END map to their alignments; any other horizontal gravity centres
        // the text.
        textView.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK == Gravity.START -> Layout.Alignment.ALIGN_NORMAL
        textView.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK == Gravity.END -> Layout.Alignment.ALIGN_OPPOSITE
        else -> Layout.Alignment.ALIGN_CENTER
    }
    
    val staticLayout = StaticLayout
        .Builder
        .obtain(textItem.text, 0, textItem.text.length, paint, width)
        .setAlignment(alignment)
        .setLineSpacing(0f, textItem.lineSpacing)
        .setIncludePad(false)
        .build()

    // The bitmap has the layout's size: the requested width and the height of all wrapped lines.
    val finalBitmap = Bitmap.createBitmap(
        staticLayout.width, staticLayout.height, Bitmap.Config.ARGB_8888
    )
    val textCanvas = Canvas(finalBitmap)
    staticLayout.draw(textCanvas)
    
    return finalBitmap
}
