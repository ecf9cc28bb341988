/* Stand-in for the AdColony SDK's timeout countdown (AdColony is discontinued and not served). */
package app.timing

import android.os.SystemClock

/** A timeout of timeout milliseconds that starts when made. */
class Countdown(@JvmField val timeout: Long) {
    private val start = SystemClock.elapsedRealtime()

    /** Milliseconds left, 0 once it ran out. */
    fun remaining(): Long = maxOf(0L, timeout - (SystemClock.elapsedRealtime() - start))
}
