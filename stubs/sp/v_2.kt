/* Stands for kotlin-reflect's ErrorUtils (c = createErrorType). */
package sp

object v_2 {
    @JvmStatic fun c(debugMessage: String): b0_2 = ErrorType(debugMessage)

    /** A type that stands where none could be made; it tells why. */
    class ErrorType(private val debugMessage: String) : b0_2(null) {
        override fun toString(): String = "[Error type: $debugMessage]"
    }
}
