/* Compose foundation lazy-layout statics (internal there): n semantics, m beyond-bounds modifier, a LazyLayout. */
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * All three throw here, whereas the Compose functions return a modifier or compose the layout.
 */
object v_2 {
    @JvmStatic fun n(modifier: Modifier, itemProvider: Any?, state: y0_2, orientation: Any?, enabled: Boolean, reverse: Boolean): Modifier =
        throw UnsupportedOperationException(f0.e_2.INTERNAL)
    @JvmStatic fun m(modifier: Modifier, state: Any?, info: Any?, reverse: Boolean, direction: Any?, orientation: Any?, enabled: Boolean,
                     composer: Composer, changed: Int): Modifier = throw UnsupportedOperationException(f0.e_2.INTERNAL)
    @JvmStatic fun a(itemProvider: Any?, modifier: Modifier, prefetchState: Any?, measurePolicy: Any?, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException(f0.e_2.INTERNAL)
}
