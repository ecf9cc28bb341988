/* Glide's manager Lifecycle (Glide is not in the build). */
package gb

interface Lifecycle {
    fun addListener(listener: LifecycleListener)

    fun removeListener(listener: LifecycleListener)
}
