/* Shrunk class that R8 merged from several libraries' statics; each member hands on to the real API. */
package v8

import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.named

object f_2 {
    /** Koin's named(). */
    fun q(name: String): Qualifier = named(name)

    /** Koin's getKoinScope() of a component (a fragment's or activity's scope, else the root scope). */
    @JvmStatic
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun k(component: android.content.ComponentCallbacks): org.koin.core.scope.Scope = component.getKoinScope()

    /** Compose's IntOffset(x, y). */
    @JvmStatic
    fun a(x: Int, y: Int): androidx.compose.ui.unit.IntOffset = androidx.compose.ui.unit.IntOffset(x, y)
}
