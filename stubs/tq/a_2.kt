/* Value-class equality of Compose (KeyEventType.equals-impl0: O(a, b)). */
package tq

object a_2 {
    /** Compose foundation's Canvas(modifier, onDraw), called with an explicit composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun F(modifier: androidx.compose.ui.Modifier, onDraw: (Any?) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.Canvas(modifier) { onDraw(this) }
        }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic fun O(a: Int, b: Int): Boolean = a == b
}
