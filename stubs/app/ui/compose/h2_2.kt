/* Shrunk Material 3 statics (app.ui.compose.h2_2): ModalBottomSheet (a) and its remembered state (f), called with an explicit composer. */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
object h2_2 {
    /** rememberModalBottomSheetState(skipPartiallyExpanded) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun f(changed: Int, defaults: Int, composer: Composer, skipPartiallyExpanded: Boolean): e3_2 {
        var state: SheetState? = null
        val content: @Composable () -> Unit = { state = rememberModalBottomSheetState(skipPartiallyExpanded) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        return e3_2(state!!)
    }

    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, containerColor, content); the rest are the compiled call's defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: e3_2?, sheetMaxWidth: Float, shape: Any?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?,
        windowInsets: Any?, properties: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val sheet: @Composable () -> Unit = {
            val state = sheetState?.state ?: rememberModalBottomSheetState()
            ModalBottomSheet(onDismissRequest, modifier ?: Modifier, state, containerColor = Color(containerColor.toULong())) {
                // A runtime ComposableLambda is every arity at once, so it is called through its own invoke.
                if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, androidx.compose.runtime.currentComposer, 0)
                else (content as (ColumnScope, Composer, Int) -> Unit)(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
        (sheet as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
