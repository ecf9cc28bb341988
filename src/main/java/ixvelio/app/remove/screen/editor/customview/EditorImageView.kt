package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image over the edited image (the remove-text scan's mask); getBitmap gives what it shows. */
class EditorImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    /** The bitmap shown now, or null when the view shows none. */
    fun getBitmap(): Bitmap? = (drawable as? BitmapDrawable)?.bitmap
}
