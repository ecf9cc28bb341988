/* Stands for Compose's FocusState (b() = isFocused), handed on to the real one. */
package n1

import androidx.compose.ui.focus.FocusState

class r_2(val state: FocusState) {
    fun b(): Boolean = state.isFocused
}
