/* The class h2.g_2: Compose node statics; each hands on to the real API. */
package h2

import androidx.compose.ui.node.requireLayoutCoordinates

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

object g_2 {
    /** requireLayoutCoordinates of the node (the coordinator of the given node kind). */
    @JvmStatic
    fun k(node: androidx.compose.ui.node.DelegatableNode, kind: Int): androidx.compose.ui.layout.LayoutCoordinates =
        node.requireLayoutCoordinates()

    /** requireOwner of a view-interop focus node: the view hosting the composition. */
    @JvmStatic
    fun n(node: g3.m_2): Any = node.owner

    /** invalidateDraw of a drawing node. */
    @JvmStatic
    fun f(node: DrawModifierNode) = node.invalidateDraw()

    /** currentValueOf(local) of the node. */
    @JvmStatic
    fun <T> e(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
