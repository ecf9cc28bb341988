package auth

import androidx.compose.ui.focus.FocusState

/** Kind 1: the email field lost the focus: the software keyboard hides. */
class KeyboardFocusHandler(private val keyboard: i2.v2_2, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(focus: Any?): Any? {
        if (!(focus as FocusState).isFocused) keyboard.controller.hide()
        return Unit
    }
}
