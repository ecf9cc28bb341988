/* Stands for AndroidX Lifecycle's Lifecycle (b = currentState, a = addObserver), handed on to the real class. */
package androidx.lifecycle

class s_2(@JvmField val l: Lifecycle) {
    fun b(): Lifecycle.State = l.currentState
    fun a(observer: LifecycleObserver) = l.addObserver(observer)
}
