package app.holder

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource of the app. */
object FontLoader {
    fun loadFont(id: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, id)
}
