/* Stands for Compose's SemanticsProperties (m = Disabled, i = InvisibleToUser, p = VerticalScrollAxisRange). */
package o2

import androidx.compose.ui.semantics.SemanticsProperties

object q_2 {
    @JvmField val m: Any = SemanticsProperties.Disabled
    @Suppress("DEPRECATION")
    @JvmField val i: Any = SemanticsProperties.InvisibleToUser
    @JvmField val p: Any = SemanticsProperties.VerticalScrollAxisRange
}
