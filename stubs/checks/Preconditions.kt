/* Stand-in for Glide's com.bumptech.glide.util.Preconditions (Glide is not in the build). */
package checks

/** Argument checks. */
object Preconditions {
    /** The argument, or a NullPointerException with the message when it is null. */
    @JvmStatic
    fun <T> checkNotNull(arg: T?, message: String): T = arg ?: throw NullPointerException(message)
}
