/* Several libraries' statics gathered in one class; each member hands on to the real API. */
package v8

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.named

object f_2 {
    /** startCoroutineUninterceptedOrReturn of a compiled suspend block with a receiver. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun y(block: (Any?, Any?) -> Any?, receiver: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, completion)

    /** Koin's named(). */
    fun q(name: String): Qualifier = named(name)

    /** Koin's getKoinScope() of a component (a fragment's or activity's scope, else the root scope). */
    @JvmStatic
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun k(component: android.content.ComponentCallbacks): org.koin.core.scope.Scope = component.getKoinScope()

    /** Compose's painterResource(id). */
    @JvmStatic
    fun r(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter =
        painters.PainterResources.painterResource(id, composer, changed)

    /** Compose's IntOffset(x, y). */
    @JvmStatic
    fun a(x: Int, y: Int): androidx.compose.ui.unit.IntOffset = androidx.compose.ui.unit.IntOffset(x, y)
}
