/* Stands for Compose's LayoutCoordinatesKt (e = boundsInWindow of a coordinator). */
package f2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow

object d1_2 {
    @JvmStatic fun e(coordinator: o2.n_2.Coordinator): Rect = coordinator.coordinates.boundsInWindow()
}
