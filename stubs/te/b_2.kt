/* Stands for Material's MaterialAttributes (x = resolveTypedValueOrThrow, v = resolve). */
package te

import android.content.Context
import android.util.TypedValue

object b_2 {
    @JvmStatic fun x(context: Context, attr: Int, errorName: String?): TypedValue =
        v(attr, context) ?: throw IllegalArgumentException(
            "$errorName requires a value for the ${context.resources.getResourceName(attr)} attribute to be set in your app theme.")

    @JvmStatic fun v(attr: Int, context: Context): TypedValue? =
        TypedValue().takeIf { context.theme.resolveAttribute(attr, it, true) }
}
