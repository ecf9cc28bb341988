/*
 * Stands for OkHttp's RealCall as an EventListener sees it: the call itself, and its original
 * request (`b`) with the request's tags (`e`, read by type). It hands on to the real okhttp3.Call.
 */
package cr

import okhttp3.Call
import okhttp3.Request

class j(private val call: Call) : Call by call {
    /** The call's original request. */
    @JvmField
    val b = OriginalRequest(call.request())

    /** A request as RealCall holds it: [e] are its tags. */
    class OriginalRequest(request: Request) {
        @JvmField
        val e = Tags(request)
    }

    /** The tags of a request, each under its type. */
    class Tags(private val request: Request) {
        /** The tag of [type], or null when the request carries none. */
        operator fun get(type: Class<*>): Any? = request.tag(type)
    }
}
