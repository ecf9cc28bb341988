/*
 * A suspend block that, when launched, asks its requester to scroll its target into view; the
 * continuation argument is never stored.
 */
package passporthome

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope

/** Scrolls the focused field into view. */
@OptIn(ExperimentalFoundationApi::class)
class BringIntoViewTask(private val target: BringIntoViewRequester, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = target.bringIntoView()
}
