/*
 * Stands for a Retrofit/coroutines helper: the
 * continuation of a suspended call, intercepted so it resumes on its dispatcher.
 */
package app.work

import app.coroutines.PendingCall
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object CallContinuations {
    @JvmStatic
    fun continuationFor(call: PendingCall): Continuation<Any?> = call.continuation.intercepted()
}
