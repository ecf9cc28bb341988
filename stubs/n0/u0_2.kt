/* Stands for Compose foundation's LocalTextSelectionColors (a). */
package n0

object u0_2 {
    @JvmField val a = androidx.compose.foundation.text.selection.LocalTextSelectionColors
}
