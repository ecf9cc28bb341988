/*
 * Turns results from screens the picker started into the next step. Kind 0 sends a
 * removed-background result and the launching template to the layer editor. Kind 1 opens the main
 * editor with the processed image. Any other kind treats the result as a camera capture. Each
 * branch stops quietly when an input it needs is missing.
 */
package app.picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import app.tracking.AnalyticsProvider
import androidx.activity.result.ActivityResultCallback
import media.MediaAsset
import asset.AssetType
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.screen.picker.PickerNavigator
import ixvelio.app.remove.screen.picker.ui.AssetPickerActivity
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.snapbg.screen.removebg.RemovedImageData
import templates.TemplateMasks

/**
 * Activity result callback shared by the picker's launchers; [kind] selects which result is handled.
 */
class AssetPickerResultHandler(
    val activity: AssetPickerActivity,
    val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    /**
     * The result of a screen started with StartActivityForResult.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {

            0 -> {
                val activityResult = result as ActivityResult
                // The image comes from the returned Intent, but the template comes from the Intent
                // that opened the picker, so this branch acts only if the picker got a "template"
                // extra.
                val data = activityResult.data?.getParcelableExtra<RemovedImageData>("data")
                val templateArg = activity.intent.getParcelableExtra<Template>("template")

                // There is no result-code check here; only the presence of both parcelables
                // decides whether the editor opens.
                if (data != null && templateArg != null) {
                    val maskUri = TemplateMasks.maskUriFor(data, templateArg)
                    val updatedTemplate = templateArg.copy(
                        backgroundMaskUrl = maskUri,
                    )
                    val editorIntent = Intent(
                        activity,
                        LayerEditorActivity::class.java
                    ).apply {
                        putExtra("data", updatedTemplate)
                        putExtra("ARG_BACKGROUND_SELECTED", false)
                        putExtra("ARG_BACKGROUND_STOCK_OPEN", false)
                    }

                    // This goes through galleryLauncher rather than startActivity, so the layer
                    // editor's result returns to that launcher's callback.
                    activity.galleryLauncher.launch(editorIntent)
                }
            }

            1 -> {
                val activityResult = result as ActivityResult
                // A non-OK result, a missing last image URI or a missing "uri" extra each end the
                // branch without starting the editor.
                if (activityResult.resultCode != Activity.RESULT_OK) return
                // This throws ClassCastException unless selectionViewModel holds a
                // PickerNavigator.
                val lastImageUri = (activity.selectionViewModel.value as PickerNavigator).lastImageUri ?: return
                val resultUri = activityResult.data?.getParcelableExtra<Uri>("uri") ?: return
                val isSample = activity.isSampleImage
                // "uri" carries the image picked last, and "result_uri" carries the processed one
                // returned to this callback.
                val editorIntent = Intent(activity, MainEditorActivity::class.java).apply {
                    putExtra("uri", lastImageUri)
                    putExtra("service", "remove_background")
                    putExtra("ARG_IS_SAMPLE_IMAGE", isSample)
                    putExtra("result_uri", resultUri)
                }

                activity.startActivity(editorIntent)
            }

            else -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // A null cameraFile returns before onAssetClick, so nothing is selected and
                    // nothing is logged.
                    val uri = activity.viewModel.cameraFile?.let {
                        Uri.fromFile(it)
                    } ?: return
                    activity.onAssetClick(
                        MediaAsset(
                            System.currentTimeMillis(),
                            uri,
                            null,
                            null,
                            null,
                            AssetType.PHOTO,
                            false
                        )
                    )
                    val bundle = Bundle()
                    // The event is logged only after onAssetClick returns, with an empty Bundle.
                    AnalyticsProvider.get().logEvent("IMAGE_PICKER_CAMERA", bundle)
                }
            }
        }
    }
}
