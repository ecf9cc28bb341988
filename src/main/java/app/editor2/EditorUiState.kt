/*
 * Holds the editor screen's immutable state: the image being edited plus the chosen service,
 * template, filter, adjustment and sticker state. New states come from copy, either the data class
 * copy in Kotlin or the companion copy for Java callers that pass a bit mask. isPremiumLocked is
 * not stored; it is computed on each read from the filter item and the premium preference.
 */
package app.editor2

import android.net.Uri
import app.remove.model.SnapService
import hx.PreferenceHelper
import ixvelio.app.remove.screen.editor.adjustment.AdjustState
import ixvelio.app.remove.screen.editor.customview.StickerState
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.screen.removebg.RemovedImageData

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
     * True only when the applied filter item is marked premium and the user is not premium. A null
     * filter state or filter item gives false.
     */
    val isPremiumLocked: Boolean
        get() = filterState?.filterItem?.premium == true && !PreferenceHelper.isPremium()

    companion object {
        /**
         * copy for the Java callers, as the compiled copy with default arguments takes it: each set
         * bit of [mask] keeps that field of [state] and ignores the value passed. The slots follow
         * the order of the compiled class the callers were built against, where adjustState comes
         * before filterTabs.
         */
        @JvmStatic
        fun copy(
            state: EditorUiState,
            editingUri: Uri?,
            initialService: SnapService?,
            selectedService: String?,
            removedImageData: RemovedImageData?,
            currentAppliedTemplate: Template?,
            selectedTemplate: Template?,
            reachLimit: Boolean,
            filterState: FilterState?,
            adjustState: AdjustState?,
            filterTabs: List<Any>?,
            stickerState: StickerState?,
            mask: Int,
        ): EditorUiState {
            // Slot n is kept when bit n of mask is set. For example, mask 1 keeps only editingUri
            // and takes every other field from the arguments, while mask 0x7FF (2047) keeps all
            // eleven fields.
            fun keep(slot: Int) = mask and (1 shl slot) != 0
            // When slot 0 is clear, editingUri must be non-null, or requireNotNull throws
            // IllegalArgumentException. When slot 9 is clear, a null filterTabs becomes an empty
            // list.
            return EditorUiState(
                editingUri = if (keep(0)) state.editingUri else requireNotNull(editingUri),
                initialService = if (keep(1)) state.initialService else initialService,
                selectedService = if (keep(2)) state.selectedService else selectedService,
                removedImageData = if (keep(3)) state.removedImageData else removedImageData,
                currentAppliedTemplate = if (keep(4)) state.currentAppliedTemplate else currentAppliedTemplate,
                selectedTemplate = if (keep(5)) state.selectedTemplate else selectedTemplate,
                reachLimit = if (keep(6)) state.reachLimit else reachLimit,
                filterState = if (keep(7)) state.filterState else filterState,
                adjustState = if (keep(8)) state.adjustState else adjustState,
                filterTabs = if (keep(9)) state.filterTabs else filterTabs.orEmpty(),
                stickerState = if (keep(10)) state.stickerState else stickerState,
            )
        }
    }
}
