package scope

import android.view.View
import ixvelio.app.remove.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A main-thread coroutine scope that lives while this view is attached to a window: it is
 * cancelled when the view is detached, and the next call after that makes a new one.
 */
fun View.viewScope(): CoroutineScope {
    (getTag(R.id.tag_view_scope) as? CoroutineScope)?.let { return it }
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    setTag(R.id.tag_view_scope, scope)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit

        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            if (v.getTag(R.id.tag_view_scope) === scope) {
                v.setTag(R.id.tag_view_scope, null)
            }
            scope.cancel()
        }
    })
    return scope
}
