package app.editor2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

/**
 * Merged coroutine bodies that capture nothing, chosen by [kind]. Kind 2 is the load job that
 * OpenImageCoroutine starts after handing the image to the picker: it gives the picker's state
 * updates their turn and ends. [completion], the continuation that its Java callers pass, is not
 * used; launch gives the body its own.
 */
class LoadImageLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> yield()
            else -> Unit
        }
    }
}
