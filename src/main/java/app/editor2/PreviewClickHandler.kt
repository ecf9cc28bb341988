/*
 * Handles the preview toolbar, sticker and editor action callbacks for the editor activity,
 * turning each tap into view model calls or dialogs. Redo moves an entry from the redo stack to
 * the undo stack and restores editor state from it. Save is gated in order: a premium-locked
 * filter first, then premium status, then the usage limit. Back, undo, save and redo each log a
 * named analytics event after acting.
 */
package app.editor2

import android.os.Bundle
import actions.DialogAction
import androidx.core.os.bundleOf
import callbacks.ActivityCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.EditorActionListener
import common.LimitStatus
import dialog.DownloadEnhanceImageFragment
import dialog.UsageLimitDialog
import hx.PreferenceHelper
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.screen.editor.customview.PreviewToolbarListener
import ixvelio.app.remove.screen.editor.customview.StickerListener
import ixvelio.app.remove.screen.editor.customview.StickerState
import ixvelio.app.remove.screen.skywizard.Dtv.KxhYA
import ui.showConfirmDialog

class PreviewClickHandler(
    private val activity: MainEditorActivity
) : StickerListener, PreviewToolbarListener, EditorActionListener {

    override fun onBack() {
        activity.onBackPressed()
        Firebase.analytics.logEvent("PREVIEW_CLICK_BACK", Bundle())
    }

    override fun onUndo() {
        activity.viewModel.undo()
        Firebase.analytics.logEvent("PREVIEW_CLICK_UNDO", Bundle())
    }

    override fun onSave() {
        // A premium filter used by a non-premium user blocks saving and shows the premium dialog.
        // The early return also skips the save analytics event.
        val isPremiumLocked = activity.viewModel.editorState.value.isPremiumLocked
        if (isPremiumLocked) {
            activity.showPremiumDialog()
            return
        }

        // Premium users save directly, with the overlay drawn over the image, skipping the usage
        // limit check and the download dialog.
        if (PreferenceHelper.isPremium()) {
            activity.viewModel.save(activity.binding.editorView.getOverlayBitmap())
        } else {
            val viewModel = activity.viewModel
            // Non-premium users at the limit see the usage limit dialog; below it, the download
            // dialog opens with a callback bound to the activity.
            val isLimited = viewModel.toolbarState.value.limitStatus == LimitStatus.LIMIT
            if (isLimited) {
                UsageLimitDialog()
                    .apply {
                        arguments = bundleOf(
                            "service" to "editor_preview",
                            "media_type" to KxhYA.NhX
                        )
                    }.show(activity.supportFragmentManager, null)
            } else {
                val callback = ActivityCallback(activity, 1)
                DownloadEnhanceImageFragment()
                    .apply {
                        arguments = bundleOf("BUNDLE_SERVICE" to "remove_background")
                        onDownload = callback
                    }.show(activity.supportFragmentManager, "DownloadEnhanceImageFragment")
            }
        }
        Firebase.analytics.logEvent("PREVIEW_CLICK_SAVE", Bundle())
    }

    override fun onRevert(): Boolean {
        // Only asks for confirmation; the revert itself is left to the action passed to the
        // dialog.
        showConfirmDialog(
            activity,
            activity.getString(R.string.popup_revert_title),
            activity.getString(R.string.popup_revert_body),
            activity.getString(R.string.popup_revert_button),
            EditorActionsLambda(activity, 5),
            DialogAction(3),
        )
        return true // Consume the event
    }

    override fun onRedo() {
        val viewModel = activity.viewModel
        val history = viewModel.navigationHistory
        // The newest redo entry goes onto the undo stack, so a later undo can return to it.
        val entry = history.redoStack.pop()
        history.undoStack.push(entry)
        entry!!

        // Restores every history-backed field from the entry in one update. Fields the entry does
        // not carry, such as selectedService, reachLimit and filterTabs, keep their current
        // values.
        viewModel.editorState.update { 
            it.copy(
                editingUri = entry.uri,
                removedImageData = entry.removedImageData,
                currentAppliedTemplate = entry.template,
                filterState = entry.filterState,
                adjustState = entry.adjustState,
                stickerState = entry.stickerState
            )
        }

        // The history state is refreshed only after the stacks and editor state have changed. The
        // entry's service is then reselected and the tool state reset.
        viewModel.updateHistoryState()
        viewModel.selectService(entry.service)
        viewModel.resetToolState()
        Firebase.analytics.logEvent("PREVIEW_CLICK_REDO", Bundle())
    }

    override fun selectSticker(sticker: StickerState) {
        val viewModel = activity.viewModel
        // Re-renders the current image with the chosen sticker and passes the current adjustment
        // along, so the adjustment is kept in the render.
        viewModel.loadImage(
            viewModel.editorState.value.editingUri,
            "stickers",
            adjustState = viewModel.editorState.value.adjustState,
            stickerState = sticker,
        )
    }
}
