/* Helper of i0.e_2 (Java cannot call the dp overload of RoundedCornerShape). */
package i0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object ShapesDp {
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
