/* Stands for Compose's Alignment companion. */
package i1

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val n: Alignment.Horizontal = Alignment.Start
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val j: Alignment.Vertical = Alignment.Top
}
