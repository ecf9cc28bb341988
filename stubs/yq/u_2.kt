/*
 * Stands for OkHttp's EventListener as the app's listeners extend it. The real callbacks are
 * handed on to the short-named methods, named in the alphabetical order of the callbacks
 * (a = cacheConditionalHit ... z = responseHeadersStart, A = satisfactionFailure,
 * B = secureConnectEnd, C = secureConnectStart). Each call is handed on as a cr.j (the call with its
 * request's tags); arguments these methods don't take (byte counts, protocol of a failed
 * connect, handshake) are left out.
 */
package yq

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import cr.j as RealCallView

/**
 * Subclasses override the one-letter methods, not OkHttp's callbacks, and each letter method's
 * empty body means any event a subclass leaves alone is ignored. Every callback first sends its
 * call through view(), which keeps a call that is already a cr.j and otherwise builds one from it,
 * so that building happens again at each event of a plain call.
 */
abstract class u_2 : EventListener() {
    open fun A(call: RealCallView, response: Response) {}
    open fun B(call: Call) {}
    open fun C(call: Call) {}
    open fun a(call: RealCallView, response: Response) {}
    open fun b(call: RealCallView, response: Response) {}
    open fun c(call: RealCallView) {}
    open fun d(call: RealCallView) {}
    open fun e(call: RealCallView, e: IOException) {}
    open fun f(call: RealCallView) {}
    open fun g(call: RealCallView) {}
    open fun h(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, handshake: Protocol?) {}
    open fun i(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, e: IOException) {}
    open fun j(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {}
    open fun k(call: Call, connection: Connection) {}
    open fun l(call: Call, connection: Connection) {}
    open fun m(call: Call, domainName: String, inetAddressList: List<InetAddress>) {}
    open fun n(call: Call, domainName: String) {}
    open fun o(call: Call, url: HttpUrl, proxies: List<Proxy>) {}
    open fun p(call: Call, url: HttpUrl) {}
    open fun q(call: Call) {}
    open fun r(call: Call) {}
    open fun s(call: Call, e: IOException) {}
    open fun t(call: Call, request: Request) {}
    open fun u(call: Call) {}
    open fun v(call: Call) {}
    open fun w(call: Call) {}
    open fun x(call: Call, e: IOException) {}
    open fun y(call: Call, response: Response) {}
    open fun z(call: Call) {}

    private fun view(call: Call) = call as? RealCallView ?: RealCallView(call)

    override fun cacheConditionalHit(call: Call, cachedResponse: Response) = a(view(call), cachedResponse)
    override fun cacheHit(call: Call, response: Response) = b(view(call), response)
    override fun cacheMiss(call: Call) = c(view(call))
    override fun callEnd(call: Call) = d(view(call))
    override fun callFailed(call: Call, ioe: IOException) = e(view(call), ioe)
    override fun callStart(call: Call) = f(view(call))
    override fun canceled(call: Call) = g(view(call))
    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) =
        h(view(call), inetSocketAddress, proxy, protocol)
    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) =
        i(view(call), inetSocketAddress, proxy, ioe)
    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) =
        j(view(call), inetSocketAddress, proxy)
    override fun connectionAcquired(call: Call, connection: Connection) = k(view(call), connection)
    override fun connectionReleased(call: Call, connection: Connection) = l(view(call), connection)
    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) =
        m(view(call), domainName, inetAddressList)
    override fun dnsStart(call: Call, domainName: String) = n(view(call), domainName)
    override fun proxySelectEnd(call: Call, url: HttpUrl, proxies: List<Proxy>) = o(view(call), url, proxies)
    override fun proxySelectStart(call: Call, url: HttpUrl) = p(view(call), url)
    override fun requestBodyEnd(call: Call, byteCount: Long) = q(view(call))
    override fun requestBodyStart(call: Call) = r(view(call))
    override fun requestFailed(call: Call, ioe: IOException) = s(view(call), ioe)
    override fun requestHeadersEnd(call: Call, request: Request) = t(view(call), request)
    override fun requestHeadersStart(call: Call) = u(view(call))
    override fun responseBodyEnd(call: Call, byteCount: Long) = v(view(call))
    override fun responseBodyStart(call: Call) = w(view(call))
    override fun responseFailed(call: Call, ioe: IOException) = x(view(call), ioe)
    override fun responseHeadersEnd(call: Call, response: Response) = y(view(call), response)
    override fun responseHeadersStart(call: Call) = z(view(call))
    override fun satisfactionFailure(call: Call, response: Response) = A(view(call), response)
    override fun secureConnectEnd(call: Call, handshake: Handshake?) = B(view(call))
    override fun secureConnectStart(call: Call) = C(view(call))
}
