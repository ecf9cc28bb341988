/* Stand-in for the coroutine body that runs an AsyncFontListLoader (a compose-ui-text internal). */
package v2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs the loader's load(). */
class s_2(private val loader: g_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.load()
    }
}
