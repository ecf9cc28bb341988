/*
 * Stands for Compose foundation-layout's WindowInsetsHolder (internal there): how many composables
 * use the view's insets (t) and the listener that feeds them (u).
 */
package app.ui.layout

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class a2_2 {
    /** Composables now using the insets. */
    @JvmField
    var t: Int = 0

    @JvmField
    val u = InsetsListener(this)

    /** The latest insets of the view. */
    @Volatile
    var insets: WindowInsetsCompat? = null

    /** Takes the view's insets as they are applied and while they animate. */
    class InsetsListener(private val holder: a2_2) :
        WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE),
        OnApplyWindowInsetsListener,
        View.OnAttachStateChangeListener {

        override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            holder.insets = insets
            return insets
        }

        override fun onProgress(
            insets: WindowInsetsCompat,
            runningAnimations: MutableList<WindowInsetsAnimationCompat>,
        ): WindowInsetsCompat {
            holder.insets = insets
            return insets
        }

        override fun onViewAttachedToWindow(v: View) {
            v.requestApplyInsets()
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    }
}
