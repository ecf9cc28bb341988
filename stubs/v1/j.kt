/* Stands for Compose's PathNode.Close (c). */
package v1

object j {
    @JvmField val c = androidx.compose.ui.graphics.vector.PathNode.Close
}
