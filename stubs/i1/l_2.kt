/* Stands for Compose's Modifier companion. */
package i1

import androidx.compose.ui.Modifier

object l_2 {
    @JvmField val a: Modifier = Modifier
}
