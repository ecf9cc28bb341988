/* Stand-in for AdColony SDK statics (AdColony is discontinued and not served): reply and log helpers. */
package app.ads.container

import app.ads.AdServices
import apphelpers.l_2

/** Helpers of AdColony's message handlers. */
object HashHelper {
    /** Puts key = value in json and sends the event's reply carrying result. */
    @JvmStatic
    fun putAndReply(json: JsonWrapper, key: String, value: Boolean, event: AdEvent, result: JsonWrapper) {
        l_2.s(json, key, value)
        event.reply(result).send()
    }

    /** Logs through the controller's logger. */
    @JvmStatic
    fun logMessage(message: String, level: Int, channel: Int, always: Boolean) {
        AdServices.controller().logger().log(message, level, channel, always)
    }
}
