package imageblocks

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 8: when the search field takes the focus, the sheet expands fully. */
@OptIn(ExperimentalMaterial3Api::class)
class ScopedSheetAction(private val kind: Int, private val scope: CoroutineScope, private val sheetState: app.ui.compose.e3_2) : (Any?) -> Unit {
    override fun invoke(focus: Any?) {
        if ((focus as FocusState).isFocused) scope.launch { sheetState.state.expand() }
    }
}
