package ixvelio.app.remove.network.model

/** The outcome of a call to the app's backend. */
sealed class CustomResult<out T> {
    data class Success<out T>(val data: T) : CustomResult<T>()

    class Error(
        code: Int,
        val exception: Exception? = null,
        val errorBody: String? = null,
    ) : CustomResult<Nothing>() {
        /** The HTTP status, or an app code (1400, 1500, 1600); 0 when the call did not complete. */
        val errorCode: Int = code
    }
}
