package scope

import android.view.View
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope of a view while it is attached (see [viewScope]). */
object ViewScope {
    fun of(view: View): CoroutineScope = view.viewScope()
}
