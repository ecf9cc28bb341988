/* Stands for AppCompat's ResourceManagerInternal (b() = get(), c = getDrawable), handed on to AppCompatResources. */
package androidx.appcompat.widget

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

class u2_2 private constructor() {
    fun c(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    companion object {
        private val instance = u2_2()
        @JvmStatic fun b(): u2_2 = instance
    }
}
