/*
 * Material 3 statics (app.ui.compose.h2_2): ModalBottomSheet (a) and its remembered state (f), called with an
 * explicit composer. The sheet's content column, with its drag handle, is the bundled BottomSheetContent.
 */
package app.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.launch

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

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, containerColor, dragHandle, contentWindowInsets, content); the
     * rest are the compiled call's defaults. Bits 9 and 10 of [defaults] give the default drag handle and insets.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: e3_2?, sheetMaxWidth: Float, shape: Any?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?,
        windowInsets: Any?, properties: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val defaultHandle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
        val handle = (if (defaults and 0x200 != 0) defaultHandle else dragHandle) as ((Composer, Int) -> Unit)?
        val defaultInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets }
        val insets = (if (defaults and 0x400 != 0) defaultInsets else windowInsets) as (Composer, Int) -> WindowInsets
        val footer = content as? ComposableLambda ?: composableLambdaInstance(0, true, content)
        // Only onDismissRequest, the modifier, the sheet state and the container colour reach
        // ModalBottomSheet. The passed sheetMaxWidth, shape, contentColor, tonalElevation,
        // scrimColor and properties are ignored, so the sheet takes Material 3's defaults for
        // them. In the library, the passed values would apply.
        val sheet: @Composable () -> Unit = {
            val state = sheetState ?: e3_2(rememberModalBottomSheetState())
            val scope = rememberCoroutineScope()
            val predictiveBackProgress = remember { Animatable(0f) }
            // The sheet hides, then reports the dismissal (ModalBottomSheet's animateToDismiss).
            val animateToDismiss: () -> Unit = {
                scope.launch { state.state.hide() }.invokeOnCompletion { if (!state.state.isVisible) onDismissRequest() }
            }
            ModalBottomSheet(onDismissRequest, modifier ?: Modifier, state.state, containerColor = Color(containerColor.toULong()),
                dragHandle = null, contentWindowInsets = { WindowInsets(0) }) {
                BottomSheetContent(insets, predictiveBackProgress, handle, state, animateToDismiss, scope, footer)
                    .invoke(currentComposer, 0)
            }
        }
        (sheet as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
