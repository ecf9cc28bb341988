/*
 * Calls one of two UiHelpers screens again with captured arguments; kind picks the screen, and
 * first and second are cast to its types.
 */
package auth

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth.AuthViewModel
import app.auth.SignInUiState
import app.remove.util.UiHelpers

/** Recomposes with the caller's flags: kind 0 the sign-in top-bar screen, kind 1 the sign-in content. */
class ScreenRestarter(private val first: Any?, private val second: Any?, private val modifier: Modifier?, private val changed: Int,
                      private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        // Every kind other than 0 takes the sign-in content branch, and a kind paired with the
        // wrong arguments fails with ClassCastException.
        0 -> UiHelpers.TopBarScreen(first as () -> Any?, second as AuthViewModel, modifier, w0.o_2(composer), changed or 1)
        else -> UiHelpers.SignInContent(first as SignInUiState, second as (Any?) -> Any?, modifier, w0.o_2(composer), changed or 1)
    }
}
