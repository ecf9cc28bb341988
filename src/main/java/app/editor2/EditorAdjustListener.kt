/*
 * Routes the editor's menu and adjustment callbacks into the activity's view model and views. Each
 * callback reads the current state from activity.viewModel.editorState. It then either applies a
 * change through the view model (a filter, or a re-render through loadImage for adjustments) or
 * shows a panel or dialog on the activity. Tool taps are gated by the view model's usage limit
 * check, and each tap is logged to analytics whether or not the tool opened.
 */
package app.editor2

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.remove.model.SnapService
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dialog.UsageLimitDialog
import kotlinx.coroutines.launch
import ixvelio.app.remove.network.model.LUTItem
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.screen.editor.adjustment.AdjustItem
import ixvelio.app.remove.screen.editor.adjustment.AdjustListener
import ixvelio.app.remove.screen.editor.adjustment.AdjustState
import ixvelio.app.remove.screen.editor.customview.EditorMenuListener

/**
 * Handles menu and adjustment interactions for MainEditorActivity.
 */
class EditorAdjustListener(
    private val activity: MainEditorActivity
) : EditorMenuListener, AdjustListener {

    override fun onLutSelected(item: LUTItem?) {
        val viewModel = activity.viewModel
        val uiState = viewModel.editorState.value

        // Picking the filter that is already applied toggles its adjust panel instead of
        // reapplying it. The panel is shown only if the filter can be adjusted and the panel is
        // not already visible, so a second tap hides it.
        if (item != null && item == uiState.filterState?.filterItem) {
            val shouldShowAdjust = item.canAdjust() && activity.binding.filterAdjustView.visibility != View.VISIBLE
            activity.showFilterAdjust(shouldShowAdjust)
        } else {
            // A different filter, or null, is applied at a value of 100 and the adjust panel is
            // closed.
            viewModel.applyFilter(item, 100f)
            activity.showFilterAdjust(false)
        }
    }

    override fun onAdjustItem(adjustItem: AdjustItem) {
    }

    override fun onItemsLoaded(items: List<AdjustItem>) {
        activity.lifecycleScope.launch {
            activity.applyLutFilter()
        }
    }

    override fun onAdjustChanged(adjustItem: AdjustItem) {
        val binding = activity.binding
        val state = binding.editorMenuView.menuAdjust.getAdjustState()
        // The menu's values are copied into a new map, so the new AdjustState does not share its
        // map with the menu.
        val adjustMap = state.values.toMutableMap()
        val newAdjustState = AdjustState(state.id, adjustMap)
        val viewModel = activity.viewModel
        viewModel.loadImage(viewModel.editorState.value.editingUri, "adjust", adjustState = newAdjustState)
    }

    override fun onToolSelected(service: SnapService) {
        val viewModel = activity.viewModel
        val serviceName = service.service

        if (viewModel.isServiceLimited(serviceName)) {
            UsageLimitDialog()
                .apply {
                    arguments = bundleOf(
                        "service" to "editor_preview",
                        "media_type" to "photo"
                    )
                }.show(activity.supportFragmentManager, null)
        } else {
            activity.openTool(serviceName)
        }

        val bundle: Bundle = bundleOf("tool_name" to serviceName)
        Firebase.analytics.logEvent("PREVIEW_CLICK_TOOL", bundle)
    }
}
