/* Stands for Compose's Composer: the composer itself (forwarding to the real one, c), plus the short member names callers use. */
package w0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class)
class o_2(composer: Composer) : ComposerForwarder(composer) {
    fun x(): Boolean = c.skipping
    fun L() = c.skipToGroupEnd()
    fun R(key: Int) = c.startReplaceGroup(key)
    /** Ends a node (true) or a replace group (false). */
    fun p(isNode: Boolean) = if (isNode) c.endNode() else c.endReplaceGroup()
    fun V() = c.startReusableNode()
    @get:JvmName("O") val O: Boolean get() = c.inserting
    @Suppress("UNCHECKED_CAST")
    fun l(factory: Any) = c.createNode(factory as () -> Any?)
    fun e0() = c.useNode()
    @get:JvmName("P") val P: Int get() = c.compoundKeyHash
    fun m(): CompositionLocalMap = c.currentCompositionLocalMap
    fun G(): Any? = c.rememberedValue()
    /** startRestartGroup */
    fun T(key: Int): o_2 { c.startRestartGroup(key); return this }
    /** endRestartGroup: the scope whose restart block (d) recomposes the caller. */
    fun r(): Restart? = c.endRestartGroup()?.let { Restart(it) }
    fun f(value: Any?): Boolean = c.changed(value)
    fun h(value: Any?): Boolean = c.changedInstance(value)
    fun g(value: Boolean): Boolean = c.changed(value)
    fun c(value: Float): Boolean = c.changed(value)
    fun d(value: Int): Boolean = c.changed(value)
    fun e(value: Long): Boolean = c.changed(value)
    fun N() = c.startDefaults()
    fun w(): Boolean = c.defaultsInvalid
    fun q() = c.endDefaults()
    fun b0(value: Any?) = c.updateRememberedValue(value)

    /** A restart scope; setting d (a (Composer, Int) -> Unit block) registers it with updateScope. */
    class Restart(private val scope: androidx.compose.runtime.ScopeUpdateScope) {
        @Suppress("UNCHECKED_CAST")
        var d: Any? = null
            set(value) {
                field = value
                scope.updateScope(value as (Composer, Int) -> Unit)
            }
    }
    /** The local's current value; Material's Typography comes wrapped as app.ui.compose.v4_2. */
    fun k(local: CompositionLocal<*>): Any? = c.consume(local).let {
        if (it is androidx.compose.material3.Typography) app.ui.compose.v4_2(it)
        else if (it is androidx.compose.ui.graphics.Color) p1.w_2(it.value.toLong())
        else if (it is androidx.compose.material3.ColorScheme) o0.d_2(it)
        else if (it is androidx.compose.ui.platform.SoftwareKeyboardController) i2.v2_2(it) else it
    }
}
