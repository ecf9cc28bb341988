/* Stands for kotlinx.coroutines' StackFrameContinuation: a continuation that resumes uCont in the given context. */
package kq

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class e0_2(private val uCont: Continuation<Any?>, override val context: CoroutineContext) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) = uCont.resumeWith(result)
}
