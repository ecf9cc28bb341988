/*
 * Stand-in for the AdColony SDK's controller heartbeat (AdColony is discontinued and not served): it
 * checks that the ad web module answers within its timeout.
 */
package app.ads.container

/** The heartbeat of the AdColony controller. */
class HeartbeatMonitor(@JvmField val heartbeatTask: ScheduledTask) {
    /** The timeout check now waiting to run, if any. */
    @JvmField
    var pendingTask: Runnable? = null

    /** The last heartbeat reply (an app.common.JsonArrayWrapper holding a JsonWrapper), if any. */
    @JvmField
    var lastReply: Any? = null

    /** Whether the heartbeat has stopped. */
    @Volatile
    var finished = false
        private set

    /** Stops the heartbeat. */
    fun finish() {
        finished = true
        pendingTask = null
    }
}
