/* Shrunk name of Compose's DelegatableNode. */
package h2

typealias r1_2 = androidx.compose.ui.node.DelegatableNode
