/* Navigation lambdas (j7.q_2): i = a view's parent (the walk up), j = the NavController tagged on a view. */
package j7

import android.view.View
import androidx.navigation.Navigation

object q_2 {
    @JvmField val i: (Any?) -> Any? = { (it as View).parent as? View }
    @JvmField val j: (Any?) -> Any? = { runCatching { Navigation.findNavController(it as View) }.getOrNull()?.let { j0_2(it) } }
}
