/*
 * Stands for OkHttp's Request (what the merged Request.Builder in
 * app.holder.ValueHolder builds): it hands on to okhttp3.Request.
 */
package app.ui.bindings

import app.holder.ValueHolder
import com.airbnb.epoxy.a_2
import okhttp3.Headers.Companion.headersOf
import okhttp3.HttpUrl
import okhttp3.Request

/** The request built from the builder's URL and headers. */
class HttpRequest(builder: ValueHolder) {
    @JvmField
    val request: Request = Request.Builder()
        .url(builder.secondary as HttpUrl)
        .headers(headersOf(*(builder.primary as a_2).a.toTypedArray()))
        .build()
}
