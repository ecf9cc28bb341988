/* The decompiled name of Glide's manager Lifecycle (Glide is not in the build); not the app's remove-background view model. */
package gb

interface RemoveBgViewModel {
    fun addListener(listener: LifecycleListener)

    fun removeListener(listener: LifecycleListener)
}
