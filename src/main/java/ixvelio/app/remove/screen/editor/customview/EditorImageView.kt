package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The remove-text scan's mask over the edited image, marked in translucent red; getBitmap gives the
 * scanned picture with what the mask covers removed.
 */
class EditorImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    /** The picture that the shown mask was found on. */
    private var picture: Bitmap? = null

    init {
        setColorFilter(Color.argb(140, 255, 40, 40), PorterDuff.Mode.SRC_IN)
    }

    /** Shows [mask] (opaque where the text is) over the image; null hides it. */
    fun showMask(picture: Bitmap?, mask: Bitmap?) {
        this.picture = picture?.takeIf { mask != null }
        setImageBitmap(mask)
    }

    /**
     * The picture with each masked pixel filled in from its row: the colours on either side of the
     * masked run, blended across it; null when no mask is shown.
     */
    fun getBitmap(): Bitmap? {
        val source = picture ?: return null
        val shown = (drawable as? BitmapDrawable)?.bitmap ?: return null
        val width = source.width
        val height = source.height
        val mask = IntArray(width * height)
        Bitmap.createScaledBitmap(shown, width, height, false).getPixels(mask, 0, width, 0, 0, width, height)
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        for (y in 0 until height) {
            val row = y * width
            var x = 0
            while (x < width) {
                if (Color.alpha(mask[row + x]) < 128) { x++; continue }
                val start = x
                while (x < width && Color.alpha(mask[row + x]) >= 128) x++
                val left = if (start > 0) pixels[row + start - 1] else null
                val right = if (x < width) pixels[row + x] else null
                val from = left ?: right ?: continue
                val to = right ?: from
                for (i in start until x) pixels[row + i] = blend(from, to, (i - start + 1f) / (x - start + 1))
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    private fun blend(a: Int, b: Int, t: Float): Int = Color.argb(
        255,
        (Color.red(a) + (Color.red(b) - Color.red(a)) * t).toInt(),
        (Color.green(a) + (Color.green(b) - Color.green(a)) * t).toInt(),
        (Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t).toInt(),
    )
}
