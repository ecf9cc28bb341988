/*
 * Stands for Compose's pointer input handler coroutine (an AwaitPointerEventScope), handed on to
 * the real scope: a = awaitPointerEvent, c = viewConfiguration, e.s = the current event.
 */
package b2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class h0_2(@JvmField val scope: AwaitPointerEventScope) {
    suspend fun a(pass: PointerEventPass): i_2 = i_2(on { awaitPointerEvent(pass) })

    fun c(): i2.a3_2 = i2.a3_2(scope.viewConfiguration)

    /** The pointer input node, whose s is the event being handled. */
    @JvmField val e = Node()

    inner class Node {
        val s: i_2 get() = i_2(scope.currentEvent)
    }

    /**
     * Runs [step] on the real scope as part of this coroutine: the scope restricts suspension to
     * calls on itself, so its steps run as its own lambdas.
     */
    suspend fun <T> on(step: suspend AwaitPointerEventScope.() -> T): T =
        suspendCoroutineUninterceptedOrReturn { continuation -> step.startCoroutineUninterceptedOrReturn(scope, continuation) }
}
