package app.network.interceptors

/**
 * Told of the progress of a request that carries it as its tag (the request tag TutorialTag): the
 * app's event listener calls [onPrimaryClick] when the call starts and [onSecondaryClick] when the
 * response body starts to arrive.
 */
interface TutorialCallbacks {
    fun onPrimaryClick()

    fun onSecondaryClick()
}
