/*
 * Turns a colour resource id into its colour int through ContextCompat.
 */
package colors

import android.content.Context
import androidx.core.content.ContextCompat

/** Colour resources. */
object ColorResolver {
    fun getColor(context: Context, res: Int): Int = ContextCompat.getColor(context, res)
}
