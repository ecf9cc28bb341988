/*
 * Stand-in for the Facebook SDK's CrashShieldHandler (the SDK is not linked here): a class whose code
 * threw is blocked from then on, and the error is logged.
 */
package nc

import android.util.Log
import java.util.Collections

object ErrorReporter {
    private val blocked: MutableSet<Class<*>> = Collections.synchronizedSet(HashSet())

    @JvmStatic
    fun isBlocked(type: Class<*>): Boolean = type in blocked

    @JvmStatic
    fun report(type: Class<*>, error: Throwable) {
        blocked.add(type)
        Log.w("CrashShieldHandler", "Blocked " + type.name, error)
    }
}
