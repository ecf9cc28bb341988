package app.network.interceptors

/**
 * Told of the progress of a request that carries it as its tag: the
 * app's event listener calls [onCallStart] when the call starts and [onResponseStart] when the
 * response body starts to arrive.
 */
interface RequestProgressCallbacks {
    fun onCallStart()

    fun onResponseStart()
}
