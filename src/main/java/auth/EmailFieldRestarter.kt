/*
 * Calls UiHelpers.EmailField again with the arguments captured when it was created.
 */
package auth

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.remove.util.UiHelpers

/** Recomposes the email field with the caller's flags. */
class EmailFieldRestarter(private val email: String, private val onEmailChanged: (Any?) -> Any?, private val onButtonClick: () -> Any?,
                          private val isLoading: Boolean, private val isEnabled: Boolean, private val modifier: Modifier?,
                          private val changed: Int) : (Composer, Int) -> Unit {
    /**
     * The force argument is ignored, and the captured flags get their lowest bit set.
     */
    override fun invoke(composer: Composer, force: Int) =
        UiHelpers.EmailField(email, onEmailChanged, onButtonClick, isLoading, isEnabled, modifier, w0.o_2(composer), changed or 1)
}
