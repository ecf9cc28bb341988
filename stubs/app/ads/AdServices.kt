/*
 * Stand-in for the AdColony SDK's access to its controller (com.adcolony.sdk; discontinued and not
 * served). No AdColony service runs here: the SDK is never ready, and the controller only keeps its
 * log, its disabled flag, its ad sessions and the receivers of module messages.
 */
package app.ads

import android.util.Log

/** AdColony's controller access; an instance is the InMobi adapter's request parameters (that holder is merged in). */
class AdServices(@JvmField val extras: HashMap<String, String?>) {

    /** The AdColony controller. */
    class Controller {
        @Volatile
        var disabled = false
            private set

        /** Whether the controller is stopping. */
        @Volatile
        @JvmField
        var stopping = false

        /** Milliseconds between heartbeats. */
        @JvmField
        var heartbeatInterval: Long = 10_000L

        @JvmField
        val heartbeatState = HeartbeatState()

        private val fileSystem = FileSystem()
        private val logger = AdLogger()

        fun fileSystem(): FileSystem = fileSystem

        fun logger(): AdLogger = logger

        /** The file system and the logger. */
        fun m(): FileSystem = fileSystem

        fun n(): AdLogger = logger

        /** The ad sessions by id, and the one a touch last ended on. */
        private val sessionStore = SessionStore()

        @Volatile
        var currentRecord: app.ads.container.SessionRecord? = null

        fun sessionStore(): SessionStore = sessionStore

        /** The web modules' message receivers by module id; no AdColony module runs here. */
        @JvmField
        val modules = java.util.concurrent.ConcurrentHashMap<Int, (app.ads.container.AdEvent) -> Unit>()

        /** Hands a message to its module, if one is there. */
        fun deliver(moduleId: Int, event: app.ads.container.AdEvent) {
            modules[moduleId]?.invoke(event)
        }

        /** Turns AdColony off for this process. */
        fun disable() {
            disabled = true
        }

        /** The web module missed its heartbeat: it is treated as stopped. */
        fun onHeartbeatTimeout() {
            heartbeatState.enabled = false
        }
    }

    /** AdColony's ad sessions by id. */
    class SessionStore {
        @JvmField
        val g = java.util.concurrent.ConcurrentHashMap<String, app.ads.container.SessionRecord>()
    }

    /** Whether heartbeats are checked. */
    class HeartbeatState {
        @Volatile
        @JvmField
        var enabled = false
    }

    /** AdColony's file-system access; its folders are plain app storage here. */
    class FileSystem {
        /** Makes sure the storage can be used. */
        fun ensureReady() {
        }
    }

    /** AdColony's logger, writing to the Android log. */
    class AdLogger {
        fun log(message: String, level: Int, channel: Int, always: Boolean) {
            Log.println(if (level == 0) Log.DEBUG else Log.ERROR, "AdColony", message)
        }

        /** log, under a short name. */
        fun i(message: String, level: Int, channel: Int, always: Boolean) = log(message, level, channel, always)
    }

    companion object {
        private val controller = Controller()

        /** The controller. */
        @JvmStatic
        fun controller(): Controller = controller

        /** Whether the SDK is configured and running; it never is here. */
        @JvmStatic
        fun isReady(): Boolean = false
    }
}
