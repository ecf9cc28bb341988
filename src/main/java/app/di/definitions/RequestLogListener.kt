/*
 * Writes one log line for each network call event through c_2.a, with a fixed message per
 * overridden callback. For two events it also notifies an EnhanceProgressListener kept in the
 * request's tags. Some overrides call the superclass method before logging and the others do not,
 * so u_2's own handling runs only for the former.
 */
package app.di.definitions

import app.constants2.StringConstants
import app.constants4.Constants
import app.enhance.ui.EnhanceProgressListener
import app.network.interceptors.RequestProgressCallbacks
import cr.j
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import jx.c_2
import okhttp3.Protocol
import okhttp3.Request
import yq.k_2
import okhttp3.Response
import okhttp3.Connection
import yq.u_2
import okhttp3.HttpUrl

/**
 * Logs each call callback through c_2.a. Two callbacks also notify an EnhanceProgressListener stored on
 * the request as its RequestProgressCallbacks tag.
 */
class RequestLogListener : u_2() {

  /**
   * Logs Constants.logMessage instead of a literal and reads neither call nor response.
   */
  override fun A(call: j, response: Response) {
    c_2.a.b(Constants.logMessage)
  }

  override fun B(call: k_2) {
    c_2.a.b("Request secureConnectEnd")
  }

  override fun C(call: k_2) {
    c_2.a.b("Request secureConnectStart")
  }

  /**
   * Calls the superclass before logging, as do h, i, j, k, l, o, p, s, t and x; every other
   * override only logs.
   */
  override fun a(call: j, response: Response) {
    super.a(call, response)
    c_2.a.b("Request cacheConditionalHit")
  }

  override fun b(call: j, response: Response) {
    c_2.a.b("Request cacheHit")
  }

  override fun c(call: j) {
    c_2.a.b("Request cacheMiss")
  }

  override fun d(call: j) {
    c_2.a.b("Request callEnd")
  }

  /**
   * Only StringConstants.logMessage is written here. The IOException is not passed on, unlike in
   * i.
   */
  override fun e(call: j, e: IOException) {
    c_2.a.b(StringConstants.logMessage)
  }

  /**
   * When the request carries a RequestProgressCallbacks tag, onCallStart fires at callStart; with no tag the
   * cast yields null and only the log line runs.
   */
  override fun f(call: j) {
    (RequestProgressCallbacks::class.java.cast(call.b.e.get(RequestProgressCallbacks::class.java)) as EnhanceProgressListener?)?.onCallStart()

    // The listener is notified before this line. An exception from onCallStart, or from a cast
    // when the tag holds another type, therefore skips this log line.
    c_2.a.b("Request callStart")
  }

  override fun g(call: j) {
    c_2.a.b("Request canceled")
  }

  override fun h(call: k_2, inetSocketAddress: InetSocketAddress, proxy: Proxy, handshake: Protocol?) {
    super.h(call, inetSocketAddress, proxy, handshake)
    c_2.a.b("Request connectEnd")
  }

  /**
   * Calls the superclass first, then hands the exception object to c_2.a.a; this is the only
   * override that logs through a rather than b.
   */
  override fun i(call: k_2, inetSocketAddress: InetSocketAddress, proxy: Proxy, e: IOException) {
    super.i(call, inetSocketAddress, proxy, e)
    c_2.a.a(e)
  }

  override fun j(call: k_2, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
    super.j(call, inetSocketAddress, proxy)
    c_2.a.b("Request connectStart")
  }

  override fun k(call: k_2, connection: Connection) {
    super.k(call, connection)
    c_2.a.b("Request connectionAcquired")
  }

  override fun l(call: k_2, connection: Connection) {
    super.l(call, connection)
    c_2.a.b("Request connectionReleased")
  }

  override fun m(call: k_2, domainName: String, inetAddressList: List<InetAddress>) {
    c_2.a.b("Request dnsEnd")
  }

  override fun n(call: k_2, domainName: String) {
    c_2.a.b("Request dnsStart")
  }

  override fun o(call: k_2, url: HttpUrl, proxies: List<Proxy>) {
    super.o(call, url, proxies)
    c_2.a.b("Request proxySelectEnd")
  }

  override fun p(call: k_2, url: HttpUrl) {
    super.p(call, url)
    c_2.a.b("Request proxySelectStart")
  }

  override fun q(call: k_2) {
    c_2.a.b("Request requestBodyEnd")
  }

  override fun r(call: k_2) {
    c_2.a.b("Request requestBodyStart")
  }

  override fun s(call: k_2, e: IOException) {
    super.s(call, e)
    c_2.a.b("Request requestFailed")
  }

  override fun t(call: k_2, request: Request) {
    super.t(call, request)
    c_2.a.b("Request requestHeadersEnd")
  }

  override fun u(call: k_2) {
    c_2.a.b("Request requestHeadersStart")
  }

  override fun v(call: k_2) {
    c_2.a.b("Request responseBodyEnd")
  }

  /**
   * Casts call to j to reach the tag, so a k_2 that is not a j throws here. When the request
   * carries a RequestProgressCallbacks tag, onResponseStart fires at responseBodyStart.
   */
  override fun w(call: k_2) {
    (RequestProgressCallbacks::class.java.cast((call as j).b.e.get(RequestProgressCallbacks::class.java)) as EnhanceProgressListener?)?.onResponseStart()

    // As in f, the tag lookup and notification run first. A tag that is a RequestProgressCallbacks
    // but not an EnhanceProgressListener makes the nullable cast throw before this line runs.
    c_2.a.b("Request responseBodyStart")
  }

  override fun x(call: k_2, e: IOException) {
    super.x(call, e)
    c_2.a.b("Request responseFailed")
  }

  /**
   * Writes the same text as b, so both callbacks produce an identical log line.
   */
  override fun y(call: k_2, response: Response) {
    c_2.a.b("Request cacheHit")
  }

  override fun z(call: k_2) {
    c_2.a.b("Request responseHeadersStart")
  }
}
