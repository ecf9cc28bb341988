/* Shrunk class h2.g_2: Compose node statics under R8's name; each hands on to the real API. */
package h2

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object g_2 {
    /** currentValueOf(local) of the node. */
    @JvmStatic
    fun <T> e(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
