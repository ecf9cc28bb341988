/*
 * Lengthens timeouts for image-enhance calls. When the encoded path contains "api/enhance/v2", the
 * request proceeds on a chain with connect, read and write timeouts each set to twice the current
 * connect timeout. Other requests pass through unchanged.
 */
package app.network.interceptors

import java.util.concurrent.TimeUnit
import logging.Logger as AppLog
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class TimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        val request = chain.request()
        val requestUrl = request.url
        // For example, a 10,000 ms connect timeout makes each phase 20,000 ms, whatever the read
        // and write timeouts were.
        return if (requestUrl.encodedPath.contains("api/enhance/v2") ||
            requestUrl.encodedPath.contains("api/enhance/v2/pro")
        ) {
            AppLog.logService.tag("LogService")
            AppLog.logService.debug("Update timeout for enhance image")
            // Enhance calls get twice the connect timeout for every phase.
            chain.withConnectTimeout(
                chain.connectTimeoutMillis() * 2,
                TimeUnit.MILLISECONDS
            ).withReadTimeout(
                chain.connectTimeoutMillis() * 2,
                TimeUnit.MILLISECONDS
            ).withWriteTimeout(
                chain.connectTimeoutMillis() * 2,
                TimeUnit.MILLISECONDS
            ).proceed(
                request
            )
        } else {
            chain.proceed(request)
        }
    }
}
