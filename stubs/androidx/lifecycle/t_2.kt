/* Stands for a LifecycleEventObserver lambda (kind 2): [onStart] on ON_START, [onStop] on ON_STOP. */
package androidx.lifecycle

class t_2(private val kind: Int, private val onStart: () -> Any?, private val onStop: () -> Any?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) onStart() else if (event == Lifecycle.Event.ON_STOP) onStop()
    }
}
