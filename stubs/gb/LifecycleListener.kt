/* Stand-in for Glide's manager LifecycleListener (Glide is not in the build). */
package gb

interface LifecycleListener {
    fun onStart()

    fun onStop()

    fun onDestroy()
}
