/*
 * Stands for Compose's WrappedComposition (a compose-ui internal): the composition of an
 * AndroidComposeView (b), whether it is disposed (c), the lifecycle it follows (d) and the last content
 * set (e). It composes the last content once its lifecycle is created, and is disposed with it.
 */
package i2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class z3 : LifecycleEventObserver {
    @JvmField
    val b = Original()

    @JvmField
    var c: Boolean = false

    @JvmField
    var d: Lifecycle? = null

    @JvmField
    var e: Any? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            c = true
        } else if (event == Lifecycle.Event.ON_CREATE && !c) {
            e?.let { b.j(y3(this, it, 1)) }
        }
    }

    /** The wrapped composition; j sets its content. */
    class Original {
        @Volatile
        var content: Any? = null
            private set

        fun j(content: Any?) {
            this.content = content
        }
    }
}
