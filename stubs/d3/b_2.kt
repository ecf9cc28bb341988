/* Stands for Compose's Density, with l0 = Dp to px. */
package d3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class b_2(density: Density) : Density by density {
    fun l0(dp: Float): Float = dp.dp.toPx()
}
