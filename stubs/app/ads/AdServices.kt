/*
 * Stand-in for the AdColony SDK's access to its controller (com.adcolony.sdk; discontinued and not
 * served). No AdColony service runs here: the SDK is never ready, and the controller only keeps its
 * log and its disabled flag.
 */
package app.ads

import android.util.Log

/** AdColony's controller access. */
class AdServices private constructor() {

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

        /** Turns AdColony off for this process. */
        fun disable() {
            disabled = true
        }

        /** The web module missed its heartbeat: it is treated as stopped. */
        fun onHeartbeatTimeout() {
            heartbeatState.enabled = false
        }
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
