/*
 * Shrunk name that R8 gave the app's own safe API call helpers when it merged them into a
 * Facebook SDK class; handed on to app.network.interceptors.apiCallResult.
 */
package com.facebook.appevents

import app.network.interceptors.apiCallResult
import ixvelio.app.remove.network.model.CustomResult
import retrofit2.Response

object n_2 {

    /** Runs a call that already answers a [CustomResult]; a thrown exception becomes an Error. */
    suspend fun <T> v(block: suspend () -> CustomResult<T>): CustomResult<T> =
        apiCallResult { Response.success(block()) }.let { result ->
            when (result) {
                is CustomResult.Success -> result.data
                is CustomResult.Error -> result
            }
        }

    /** Runs a backend call and wraps its response in a [CustomResult]. */
    suspend fun <T> w(block: suspend () -> Response<T>): CustomResult<T> = apiCallResult(block)

    /** Preconditions.checkNotNull: [value], or a NullPointerException with [message] when it is null. */
    @JvmStatic
    fun <T> d(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
