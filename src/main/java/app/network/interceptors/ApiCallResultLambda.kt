/*
 * Turns a Retrofit call into a CustomResult. A successful HTTP status with a body gives Success. A
 * successful status with no body, or any failing status, gives Error with the status code, status
 * message and error body text. An exception other than cancellation is logged and becomes an Error
 * with code 0.
 */
package app.network.interceptors

import kotlinx.coroutines.CancellationException
import logging.Logger as AppLog
import retrofit2.Response
import ixvelio.app.remove.network.model.CustomResult

/** Runs an API call and wraps its outcome in a [CustomResult]. */
suspend fun <T> apiCallResult(
    block: suspend () -> Response<T>,
): CustomResult<T> {
    return try {

        val response = block.invoke()
        val code = response.raw().code
        val body = response.body()
        if (response.raw().isSuccessful) {
            // A 204 No Content reply has a null body, so it ends as an Error despite its success
            // status.
            if (body != null) {
                CustomResult.Success(body)
            } else {
                CustomResult.Error(
                    code = code,
                    exception = Exception(response.raw().message),
                    errorBody = response.errorBody()?.string()
                )
            }
        } else {
            CustomResult.Error(
                code = code,
                exception = Exception(response.raw().message),
                errorBody = response.errorBody()?.string()
            )
        }
    } catch (ex: CancellationException) {
        // A cancelled caller stops here instead of going on with an error result.
        throw ex
    } catch (ex: Exception) {
        val message = "end api call " + System.currentTimeMillis()
        AppLog.logService.tag("LogService")
        AppLog.logService.debug(message)
        AppLog.logService.error(ex)
        // Code 0 is used because no HTTP response exists to supply a status.
        CustomResult.Error(
            code = 0,
            exception = ex,
        )
    }
}
