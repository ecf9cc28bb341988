package app.editor2

import android.net.Uri
import app.remove.model.SnapService
import hx.PreferenceHelper
import ixvelio.app.remove.screen.editor.adjustment.AdjustState
import ixvelio.app.remove.screen.editor.customview.StickerState
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.screen.removebg.RemovedImageData

/**
 * Immutable editor snapshot; changes are made with copy, as redo does when restoring history.
 */
data class EditorUiState(
    val editingUri: Uri,
    val initialService: SnapService? = null,
    val selectedService: String? = null,
    val removedImageData: RemovedImageData? = null,
    val currentAppliedTemplate: Template? = null,
    val selectedTemplate: Template? = null,
    val reachLimit: Boolean = false,
    val filterState: FilterState? = null,
    val filterTabs: List<Any> = emptyList(),
    val adjustState: AdjustState? = null,
    val stickerState: StickerState? = null,
) {
    /**
     * Computed on every read, so it follows premium status changes; false whenever no filter is
     * selected.
     */
    val isPremiumLocked: Boolean
        get() = filterState?.filterItem?.premium == true && !PreferenceHelper.isPremium()
}
