/*
 * Routes clicks and data updates of the background generation screen to the activity, choosing the
 * branch by the kind given at construction. Kind 0 goes back, kind 1 opens the resize sheet and
 * wires its result to ResizeResultListener, kind 2 feeds template categories to the epoxy
 * controller and restarts the progress coroutine, and kind 3 passes the pro flag. Any other kind
 * treats the argument as a picked template. A picked template either opens the premium screen or,
 * once its generated image exists, opens a confirm dialog whose result launches the editor.
 */
package ixvelio.app.remove.snapbg.screen.backgroundgeneration

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import confirm.BackgroundGenerationConfirmDialogFragment
import files.isExistingFileOrDataPath
import kotlinx.coroutines.launch
import hx.PreferenceHelper
import ixvelio.app.remove.snapbg.data.SnapBGHomeTemplateCategory
import ixvelio.app.remove.snapbg.data.template.Template

// Callbacks of the background generation screen, picked by kind.
class BackgroundGenerationCallback(
    private val activity: BackgroundGenerationActivity,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Casts obj to the type its kind expects, so a mismatched argument throws ClassCastException;
     * the result is always Unit.
     */
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val backButton = obj as View
                activity.onBackPressed()
            }

            1 -> {
                val resizeButton = obj as View
                val analyticsEvent = Bundle()

                Firebase.analytics
                    .logEvent("SNAP_BG_RESIZE_CLICK_RESIZE", analyticsEvent)

                val fragmentManager = activity.supportFragmentManager
                val originAspectRatio = activity.viewModel.aspectRatio
                val resizeResultListener = ResizeResultListener(activity)
                val sheet = ResizeBottomSheetFragment()
                sheet.originAspectRatio = originAspectRatio
                // This key must equal the one the sheet passes to setFragmentResult, and the
                // activity as lifecycle owner ties delivery to its started state.
                fragmentManager.setFragmentResultListener(
                    "ResizeBackgroundGenerationBottomSheetFragment",
                    activity,
                    resizeResultListener
                )
                sheet.show(fragmentManager, null)
            }

            2 -> {
                val items = obj as List<SnapBGHomeTemplateCategory>
                activity.epoxyController.setItems(items)
                // An empty list, or a first category whose items are null, leaves any running
                // progress job untouched.
                items.firstOrNull()?.items?.let { templates ->
                    // Restart the progress animation for the first category
                    activity.progressJob?.cancel()
                    // The old job is cancelled first so two progress coroutines never advance the
                    // same bar.
                    activity.progressJob = activity.lifecycleScope.launch {
                        activity.generationProgress(templates)
                    }
                }
            }

            3 -> {
                val isPro = obj as Boolean
                activity.epoxyController.setPro(isPro)
            }

            else -> {
                val template = obj as Template
                if (PreferenceHelper.isTrue(template.requiredPro) && !PreferenceHelper.isPro()) {
                    activity.showPremium()
                } else {
                    val image = template.background?.image
                    val imagePath = image?.path
                    // When the path is null or the file does not exist yet, the click does
                    // nothing.
                    if (imagePath != null && imagePath.isExistingFileOrDataPath()) {
                        val fragmentManager = activity.supportFragmentManager
                        val dialog = BackgroundGenerationConfirmDialogFragment()
                        dialog.template = template
                        // The dialog's result bundle is ignored; any result under this key
                        // launches the editor with this template.
                        fragmentManager.setFragmentResultListener(
                            "BackgroundGenerationConfirmDialogFragment",
                            activity
                        ) { _, _ ->
                            activity.lifecycleScope.launch {
                                activity.launchEditorWithGeneratedImage(template)
                            }
                        }
                        dialog.show(fragmentManager, null)
                    }
                }
            }
        }
        return Unit
    }
}
