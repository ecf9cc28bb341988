/* Stand-in for the AdColony SDK's delayed-task runner (AdColony is discontinued and not served). */
package app.ads.container

import android.os.Handler
import android.os.Looper

/** Runs scheduled tasks on the main thread. */
object Scheduler {
    /** Runs task after delayMillis. */
    @JvmStatic
    fun schedule(task: ScheduledTask, delayMillis: Long) {
        Handler(Looper.getMainLooper()).postDelayed(task, delayMillis)
    }
}

/** A task that the Scheduler runs later. */
fun interface ScheduledTask : Runnable
