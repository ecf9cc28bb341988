package auth

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.remove.util.UiHelpers

/** Kind 1: recomposes the round icon button with the caller's flags. */
class ButtonRestarter(private val modifier: Modifier?, private val onClick: () -> Any?, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = UiHelpers.IconButton(changed or 1, modifier, onClick, w0.o_2(composer))
}
