/*
 * Stands for kotlinx.coroutines' CancellableContinuation, handed on to the real one: a thin
 * wrapper that resumes it and tells whether it is still active (v() = isActive).
 */
package gq

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

/** The continuation of a suspended call that a callback resumes. */
class m_2<in T>(private val continuation: CancellableContinuation<T>) : Continuation<T> by continuation {
    /** CancellableContinuation.isActive: not yet resumed nor cancelled. */
    fun v(): Boolean = continuation.isActive

    /** invokeOnCancellation. */
    fun u(handler: (Throwable?) -> Unit) = continuation.invokeOnCancellation(handler)
}
