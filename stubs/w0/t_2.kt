/* Stands for a Compose mutable state's setter side; it hands on to a real MutableState. */
package w0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class t_2(@JvmField val state: MutableState<Any?> = mutableStateOf(null)) {
    /** Sets the state's value. */
    fun x(value: Any?) {
        state.value = value
    }
}
