/*
 * Stand-in for the Facebook SDK's CrashShieldHandler (the Facebook SDK is not linked here), under
 * the names the app's copies of SDK code call: an object whose code threw is remembered as crashing,
 * and code guarded by it is skipped from then on. The error goes to the log.
 */
package errors

import java.util.Collections
import java.util.WeakHashMap
import timber.log.Timber

object ErrorReporter {
    private val crashing: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    /** Whether [owner]'s code threw before, so it is to be skipped. */
    @JvmStatic
    fun isObjectCrashing(owner: Any): Boolean = owner in crashing

    /** The same question as [isObjectCrashing]. */
    @JvmStatic
    fun isSuppressed(owner: Any): Boolean = isObjectCrashing(owner)

    /** Remembers [owner] as crashing and logs [throwable]. */
    @JvmStatic
    fun handleThrowable(owner: Any, throwable: Throwable) {
        crashing.add(owner)
        Timber.e(throwable, "Suppressed error in %s", owner.javaClass.name)
    }

    /** The same as [handleThrowable]. */
    @JvmStatic
    fun report(owner: Any, throwable: Throwable) = handleThrowable(owner, throwable)
}
