/* Compose's Composer.Empty (the value of a slot that holds nothing yet) under the name its callers use (runtime.ComposerDefaults.EMPTY). */
package runtime

import androidx.compose.runtime.Composer

object ComposerDefaults {
    @JvmField val EMPTY: Any = Composer.Empty
}
