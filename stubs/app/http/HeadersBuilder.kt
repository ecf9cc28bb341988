/* Stands for OkHttp's Headers.Builder (kind: the merged class's selector, 1 = headers). */
package app.http

import okhttp3.Headers

class HeadersBuilder(kind: Int) {
    private val builder = Headers.Builder()

    fun add(name: String, value: String) = apply { builder.add(name, value) }

    fun build(): Headers = builder.build()
}
