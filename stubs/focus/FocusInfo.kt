/* Stands for Compose's FocusState (isFocused() as the compiled getter call). */
package focus

import androidx.compose.ui.focus.FocusState

class FocusInfo(private val state: FocusState) {
    fun isFocused(): Boolean = state.isFocused
}
