/*
 * Stands for Compose's TextFieldSelectionManager as its mouse selection reads it: h = enabled,
 * j = the value (a = its annotated string, whose a is the text), d = the field state (d() = its
 * layout result), i = the focus requester (b() = requestFocus), l = where the drag began,
 * q = the text offset it began at, f = show the handles; selection is the last one asked for.
 */
package n0

import androidx.compose.ui.focus.FocusRequester

open class m0_2(@JvmField var value: Value) {
    @JvmField var enabled: Boolean = true
    @JvmField var d: State? = null
    @JvmField var i: Focus? = null
    @JvmField var l: Long = 0L
    @JvmField var q: Int = -1
    @JvmField var handlesShown: Boolean = false

    /** The last selection asked for: position, whether it starts the selection, and its adjustment. */
    @JvmField var selection: Triple<Long, Boolean, p_2>? = null

    fun h(): Boolean = enabled
    fun j(): Value = value
    fun f(show: Boolean) {
        handlesShown = show
    }

    class Value(@JvmField val a: Text)
    class Text(@JvmField val a: String)

    class State(private val layoutResult: Any?) {
        fun d(): Any? = layoutResult
    }

    class Focus(private val requester: FocusRequester) {
        fun b() = requester.requestFocus()
    }
}
