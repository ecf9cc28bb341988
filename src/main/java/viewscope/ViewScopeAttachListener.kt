package viewscope

import android.view.View
import ixvelio.app.remove.R
import kotlinx.coroutines.cancel

/** Kind 0: cancels the view's scope and drops its tag when the view leaves the window. */
class ViewScopeAttachListener(
    private val view: View,
    private val scope: ViewCoroutineScope,
    private val kind: Int
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        scope.cancel()
        view.setTag(R.id.view_scope, null)
    }
}
