/* Stand-in for a library helper over a coroutine context (a library internal). */
package contexts

import kotlin.coroutines.CoroutineContext

object ContextUtils {
    /** The context to use for the scope's work: the scope's own context. */
    @JvmStatic
    fun resolve(context: CoroutineContext): CoroutineContext = context
}
