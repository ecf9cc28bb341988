/*
 * Stand-ins for the AdColony SDK's ad container session and session record (AdColony is discontinued
 * and not served): a native container of an ad session, shown by a web module.
 */
package app.ads.container

/** An ad container: its id, its ad session, the web module that shows it, and whether touches are tracked. */
class AdSession(val containerId: Int, val adSessionId: String?, val moduleId: Int, val touchTrackingDisabled: Boolean = false)

/** An ad session's record (the ad being shown). */
class SessionRecord(@JvmField val adSessionId: String)
