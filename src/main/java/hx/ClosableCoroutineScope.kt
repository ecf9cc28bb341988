/*
 * A coroutine scope over a given context whose close cancels that context's Job, so it can be shut
 * down like any Closeable.
 */
package hx

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ClosableCoroutineScope(private val context: CoroutineContext) :
    Closeable, CoroutineScope {

    override fun close() {
        coroutineContext.cancel()
    }

    override val coroutineContext: CoroutineContext
        get() = context
}
