/* Stands for the Facebook SDK's CrashShieldHandler (b = isObjectCrashing, a = handleThrowable), handed on to the stand-in ErrorReporter. */
package nc

object a_2 {
    private fun typeOf(o: Any): Class<*> = o as? Class<*> ?: o.javaClass
    @JvmStatic fun b(o: Any): Boolean = ErrorReporter.isBlocked(typeOf(o))
    @JvmStatic fun a(o: Any, error: Throwable) = ErrorReporter.report(typeOf(o), error)
}
