/*
 * Single-argument callbacks built around one MutableState. Modes 0, 1, 4 and the fallback write
 * the argument or false into it. Modes 5 to 8 hand it to com.bumptech.glide.f_2.u with a fixed
 * flag. Mode 2 fills a lazy list from the list the state holds, and mode 3 returns a value built
 * from the state.
 */
package app.auth

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.lazy.itemLambda as composableLambdaInstance
import app.lazy.ListItemContent
import app.list.ListItemType

/**
 * Callbacks that write into [state]; [mode] selects the callback.
 */
class StateSetterLambda(
    private val state: MutableState<Any?>,
    private val mode: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                // Modes 0 and 4 behave the same; a non-String argument throws ClassCastException.
                state.value = o as String
                return Unit
            }
            1 -> {
                state.value = false
                return Unit
            }
            2 -> {
                val scope = o as LazyListScope
                val value = state.value as List<*>
                // ViewBinderLambda(4) casts its argument to EnhanceVideoTask and returns its
                // taskId, so this key lambda expects elements of that type.
                val key = ViewBinderLambda(4)
                val size = value.size
                val keyFactory = androidx.compose.foundation.lazy.layout.g1_2(2, key, value)
                val contentType = ListItemType(value, 0)
                val itemContent = ListItemContent(value, 2)
                scope.items(size, keyFactory, contentType, composableLambdaInstance(-632812321, true, itemContent))
                return Unit
            }
            3 -> return androidx.compose.foundation.lazy.layout.b0_2(state, 3)
            4 -> {
                state.value = o as String
                return Unit
            }
            5 -> {
                com.bumptech.glide.f_2.u(state, true)
                return Unit
            }
            6 -> {
                com.bumptech.glide.f_2.u(state, false)
                return Unit
            }
            7 -> {
                com.bumptech.glide.f_2.u(state, false)
                return Unit
            }
            8 -> {
                com.bumptech.glide.f_2.u(state, true)
                return Unit
            }
            else -> {
                // Any mode above 8 lands here and needs a Boolean argument.
                state.value = o as Boolean
                return Unit
            }
        }
    }
}
