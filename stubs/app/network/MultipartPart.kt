/* Stands for OkHttp's MultipartBody.Part, built as Part.create(headers, body). */
package app.network

import okhttp3.Headers
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MultipartPart(headers: Headers?, body: RequestBody) {
    @JvmField val part: MultipartBody.Part = MultipartBody.Part.create(headers, body)
}
