/* Stands for Compose's Arrangement. */
package c0

import androidx.compose.foundation.layout.Arrangement

object k_2 {
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.Horizontal = Arrangement.Start
    /** The row arrangement of the country picker's rows. */
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
}
