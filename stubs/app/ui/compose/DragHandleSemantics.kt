/*
 * The semantics of Material 3's ModalBottomSheet drag handle (a lambda of ModalBottomSheetContent): the
 * actions that dismiss the sheet, and expand it from half open or collapse it to half open, labelled
 * with the sheet's strings. The sheets here are made with the default confirmValueChange, which
 * allows every change, so the actions go straight to the sheet.
 */
package app.ui.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class DragHandleSemantics(
    private val sheetState: SheetState,
    private val dismissLabel: String,
    private val expandLabel: String,
    private val collapseLabel: String,
    private val animateToDismiss: () -> Unit,
    private val scope: CoroutineScope,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val state = sheetState.state
        receiver.dismiss(dismissLabel) {
            animateToDismiss()
            true
        }
        if (state.currentValue == SheetValue.PartiallyExpanded) {
            receiver.expand(expandLabel) {
                scope.launch { state.expand() }
                true
            }
        } else if (state.hasPartiallyExpandedState) {
            receiver.collapse(collapseLabel) {
                scope.launch { state.partialExpand() }
                true
            }
        }
    }
}
