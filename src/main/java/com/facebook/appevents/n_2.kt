/*
 * The app's own safe API call helpers under a Facebook SDK class name, handed on to
 * app.network.interceptors.apiCallResult, with two Compose helpers and Preconditions.checkNotNull.
 */
package com.facebook.appevents

import androidx.compose.runtime.collectAsState

import app.network.interceptors.apiCallResult
import ixvelio.app.remove.network.model.CustomResult
import retrofit2.Response

object n_2 {
    /** Compose's StateFlow.collectAsState(), called with an explicit composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun h(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<Any?> {
        var state: androidx.compose.runtime.State<Any?>? = null
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            state = (flow as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState()
        }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        return state!!
    }

    /** Compose's Offset(x, y) as its packed value. */
    @JvmStatic fun a(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)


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
