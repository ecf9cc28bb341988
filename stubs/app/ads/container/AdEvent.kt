/*
 * Stand-in for the AdColony SDK's message between its web module and the native side (AdColony is
 * discontinued and not served): a message type with its JSON parameters. A reply goes back to the
 * sender under the same message id.
 */
package app.ads.container

/** A message of the given type carrying params. */
class AdEvent(@JvmField val type: String, @JvmField val params: JsonWrapper, private val sink: (AdEvent) -> Unit = {}) {
    /** A message to the web module [moduleId], handed to it by the controller. */
    constructor(moduleId: Int, type: String, params: JsonWrapper) :
        this(type, params, { app.ads.AdServices.controller().deliver(moduleId, it) })

    /** The message's parameters. */
    val payload: org.json.JSONObject get() = params.json

    /** The reply to this message, carrying result; send() hands it to the sender. */
    fun reply(result: JsonWrapper): AdEvent = AdEvent("reply:$type", result, sink)

    /** Delivers this message to its receiver. */
    fun send() {
        sink(this)
    }
}
