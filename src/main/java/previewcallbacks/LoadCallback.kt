package previewcallbacks

/** Told whether the editor preview's image loaded. */
fun interface LoadCallback {
    fun onLoaded(success: Boolean)
}
