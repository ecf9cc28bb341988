/* Stands for Compose's SemanticsActions (e = ScrollByOffset). */
package o2

object i_2 {
    @JvmField val e: Any = androidx.compose.ui.semantics.SemanticsActions.ScrollByOffset
}
