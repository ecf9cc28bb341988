package app.text

/** String helpers (the stdlib's removePrefix, merged here). */
object StepHelper {
    @JvmStatic
    fun prefix(value: String, prefix: String): String = value.removePrefix(prefix)
}
