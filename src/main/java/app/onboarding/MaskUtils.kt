package app.onboarding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.util.Base64
import java.io.ByteArrayOutputStream

/** Masks of detected objects for super erase. */
object MaskUtils {
    /** A PNG mask the size of [bitmap], white inside [rect] and clear elsewhere, as base64. */
    @JvmStatic
    fun createMaskBase64(bitmap: Bitmap, context: Context, rect: RectF): String {
        val mask = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        Canvas(mask).apply { clipRect(rect); drawColor(Color.WHITE) }
        val out = ByteArrayOutputStream()
        mask.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
