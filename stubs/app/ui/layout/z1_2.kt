/*
 * Stands for Compose's merged DisposableEffect results (onDispose blocks), selected
 * by kind: 0 stops a view's insets listening when its last user leaves, 1 and 2 unregister component
 * callbacks, 3 holds a navigation state and navigator (nothing to undo), 4 removes a press interaction.
 */
package app.ui.layout

import android.content.ComponentCallbacks
import android.content.Context
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.ViewCompat

class z1_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                val holder = a as a2_2
                val view = b as View
                holder.t--
                if (holder.t == 0) {
                    ViewCompat.setOnApplyWindowInsetsListener(view, null)
                    ViewCompat.setWindowInsetsAnimationCallback(view, null)
                    view.removeOnAttachStateChangeListener(holder.u)
                }
            }
            1, 2 -> (a as Context).applicationContext.unregisterComponentCallbacks(b as ComponentCallbacks)
            4 -> (a as w.j1_2).j.remove(b)
            else -> {
            }
        }
    }
}
