package garrinia

import snapbg.SnapBgRemoveBackgroundViewModel
import ixvelio.app.remove.snapbg.screen.cutout.editor.SnapBgRemoveBackgroundMainEditorActivity
import kotlinx.coroutines.CoroutineScope

/** Loads the edit's image and mask into the view model's state. */
fun ApplyEditTask(
    viewModel: SnapBgRemoveBackgroundViewModel,
    originPath: String?,
    maskPath: String?,
    kind: Int,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = { viewModel.applyEdit(originPath, maskPath) }

/** The lifecycle block that applies each UI state to the activity. */
fun UiStateCollector(
    activity: SnapBgRemoveBackgroundMainEditorActivity,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = { UiStateCollector(activity).collect() }

/** The lifecycle block that hands each save result back to the caller. */
fun EffectCollector(
    activity: SnapBgRemoveBackgroundMainEditorActivity,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = { ResultFlowCollector(activity).collect() }
