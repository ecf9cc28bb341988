/* Stands for a merged Coil Target (kind 6): the loaded drawable (or null on error) goes to the callbacks. */
package l0

import android.graphics.drawable.Drawable
import coil.target.Target

class t_2(private val kind: Int, private val onSuccess: (Any?) -> Unit, private val onError: (Any?) -> Unit) : Target {
    override fun onSuccess(result: Drawable) = onSuccess.invoke(result)
    override fun onError(error: Drawable?) = onError.invoke(error)
}
