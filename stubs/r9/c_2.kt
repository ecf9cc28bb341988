/* Stand-in for the AdColony SDK's logger statics (AdColony is discontinued and not served): j = log. */
package r9

object c_2 {
    @JvmStatic fun j(message: String, level: Int, channel: Int, always: Boolean) =
        app.ads.container.HashHelper.logMessage(message, level, channel, always)
}
