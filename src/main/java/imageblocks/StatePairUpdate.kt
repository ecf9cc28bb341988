package imageblocks

import androidx.compose.runtime.MutableState

/** Kind 1: the picker's result: a picked country becomes the selection; the picker closes either way. */
class StatePairUpdate(
    private val selected: MutableState<Any?>,
    private val showPicker: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value is String) selected.value = value
        showPicker.value = false
    }
}
