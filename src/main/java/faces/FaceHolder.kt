package faces

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

/** The tile of one face in the faces list: the face's image, framed when picked, dimmed when locked. */
class FaceHolder(context: Context) : AppCompatImageView(context) {
    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
        val padding = (4 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    /** Shows [face]; [picked] frames it, [locked] dims it (a face for premium users only). */
    fun show(face: Bitmap?, picked: Boolean, locked: Boolean) {
        setImageBitmap(face)
        alpha = if (locked) 0.4f else 1f
        background = if (picked) GradientDrawable().apply { setStroke(paddingLeft, Color.parseColor("#4014EF")) } else null
        isSelected = picked
    }
}
