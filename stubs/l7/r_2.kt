/* Stands for the empty onDispose of navigation-compose's lifecycle-owner effect. */
package l7

import androidx.compose.runtime.DisposableEffectResult

class r_2 : DisposableEffectResult {
    override fun dispose() {
    }
}
