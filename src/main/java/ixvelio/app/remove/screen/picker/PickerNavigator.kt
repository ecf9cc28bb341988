/*
 * Reacts to pickup states from an image picker handler by showing or hiding the loading dialog and
 * reporting errors. On success it opens the screen for the feature key the state carries and
 * passes the image along. Most features go through launch, which prefers the result launcher when
 * useLauncher is set and a launcher exists, and otherwise starts the activity directly. Editor
 * tools use MainEditorActivity.start, and templates go only through the launcher. After an error
 * or a routed success the handler is reset, so handleState should be fed that handler's state
 * stream. lastImageUri and screenStarted record what the last success did.
 */
package ixvelio.app.remove.screen.picker

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import app.editor.BaseActivity
import app.editor.PremiumViewModel
import pickup.PickupImageState
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.aiart.AiArtActivity
import ixvelio.app.remove.screen.aihair.AiHairActivity
import ixvelio.app.remove.screen.aiskin.AiSkinActivity
import ixvelio.app.remove.screen.crop.CropActivity
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoActivity
import ixvelio.app.remove.screen.removebg.RemoveBackgroundActivity
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity
import ixvelio.app.remove.screen.restore.RestorationActivity
import ixvelio.app.remove.screen.restyle.RestyleActivity
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerEditorActivity
import ixvelio.app.remove.snapbg.screen.removebg.DetectAndRemoveBackgroundActivity
import ixvelio.app.remove.screen.base.ErrorState

/**
 * useLauncher alone does not pick the route. launch also needs a non-null launcher and otherwise
 * falls back to startActivity.
 */
class PickerNavigator(
    private val activity: BaseActivity,
    imagePickerHandler: ImagePickerHandler,
    private val useLauncher: Boolean,
    private val launcher: ActivityResultLauncher<Intent>?
) {
    /**
     * The handler whose states are routed; it goes back to its initial state after each result.
     */
    private val handler = imagePickerHandler
    /**
     * Set only after a Success has been routed, to that state's uri. This also happens when the
     * update prompt was shown instead of a screen.
     */
    var lastImageUri: Uri? = null

    /** Whether the last Success started its feature's screen (an unknown feature shows the update prompt instead). */
    var screenStarted = false
        /**
         * Written only by handleState, so callers can read the last outcome but not fake it.
         */
        private set

    /** The screen that routes, for actions that start other screens from it. */
    val context: Context
        get() = activity

    /** The screen gets the image as the "uri" extra, on the launcher route (the editor's tools) too. */
    private fun putImageUri(intent: Intent, uri: Uri?) {
        intent.putExtra("uri", uri)
    }

    /**
     * Every branch that ends a piece of work dismisses the loading dialog before doing anything
     * else. Initial is ignored, so re-collecting a reset handler has no effect.
     */
    fun handleState(pickupImageState: PickupImageState) {
        when (pickupImageState) {
            is PickupImageState.Initial -> Unit
            is PickupImageState.Loading -> activity.showLoading()
            // Matched by equality rather than with is, so Error is compared as a single value, not
            // checked as a type.
            PickupImageState.Error -> {
                activity.dismissLoadingDialog()
                activity.showApiError()
                // After an error the state is no longer Loading, so reset goes through and the
                // next process call is accepted.
                handler.reset()
            }

            is PickupImageState.Success -> {
                activity.dismissLoadingDialog()
                // Set to true before the key is inspected. Only the templates branch and the
                // unknown-key branch turn it back to false.
                screenStarted = true
                val targetFrom = pickupImageState.service
                val uri = pickupImageState.uri
                // The key is the same feature string the view model used to pick the size limit. A
                // key missing here but accepted there reaches the update prompt.
                when (targetFrom) {
                    "remove_background" -> {
                        // The common pattern: the target screen gets the sample-image flag and the
                        // image in the "uri" extra, then launch picks the launcher or
                        // startActivity.
                        Intent(activity, RemoveBackgroundActivity::class.java)
                            .putExtra("ARG_IS_SAMPLE_IMAGE", activity.isSampleImage)
                            .also { intent ->
                                putImageUri(intent, uri)
                                launch(intent)
                            }
                    }

                    "enhance_image" -> {
                        Intent(activity, EnhanceImageActivity::class.java)
                            .putExtra("ARG_IS_SAMPLE_IMAGE", activity.isSampleImage)
                            .also { intent ->
                                putImageUri(intent, uri)
                                launch(intent)
                            }
                    }

                    "anime" -> {
                        Intent(activity, AiArtActivity::class.java)
                            .putExtra("ARG_IS_SAMPLE_IMAGE", activity.isSampleImage)
                            .also { intent ->
                                putImageUri(intent, uri)
                                launch(intent)
                            }
                    }

                    "restoration" -> {
                        Intent(activity, RestorationActivity::class.java)
                            .putExtra("ARG_IS_SAMPLE_IMAGE", activity.isSampleImage)
                            .also { intent ->
                                putImageUri(intent, uri)
                                launch(intent)
                            }
                    }

                    "remove_object" -> {
                        Intent(activity, RemoveObjectActivity::class.java)
                            .putExtra("ARG_IS_SAMPLE_IMAGE", activity.isSampleImage)
                            .also { intent ->
                                putImageUri(intent, uri)
                                launch(intent)
                            }
                    }

                    "ai_skin" -> {
                        Intent(activity, AiSkinActivity::class.java)
                            .putExtra(
                                "ARG_IS_SAMPLE_IMAGE",
                                activity.isSampleImage
                            )
                            .also { intent ->
                                putImageUri(intent, uri)
                                launch(intent)
                            }
                    }

                    "hair_ai" -> {
                        Intent(activity, AiHairActivity::class.java)
                            .putExtra("ARG_IS_SAMPLE_IMAGE", activity.isSampleImage)
                            .also { intent ->
                                putImageUri(intent, uri)
                                launch(intent)
                            }
                    }

                    "sky_wizard" -> {
                        Intent(activity, SkyWizardActivity::class.java)
                            .putExtra(
                                "ARG_IS_SAMPLE_IMAGE",
                                activity.isSampleImage
                            )
                            .also { intent ->
                                putImageUri(intent, uri)
                                launch(intent)
                            }
                    }

                    "enhance_video" -> {
                        // Unlike the other screens, the video editor receives the uri as the
                        // intent's data, not through putImageUri.
                        Intent(
                            activity,
                            VideoEnhancerEditorActivity::class.java
                        )
                            .putExtra(
                                "ARG_IS_SAMPLE_IMAGE",
                                activity.isSampleImage
                            )
                            .setData(uri)
                            .also { intent ->
                                launch(intent)
                            }
                    }

                    "crop" -> {
                        Intent(activity, CropActivity::class.java)
                            .putExtra("ARG_IS_SAMPLE_IMAGE", activity.isSampleImage)
                            .also { intent ->
                                putImageUri(intent, uri)
                                launch(intent)
                            }
                    }

                    "stickers",
                    "filters",
                    "adjust",
                    "add_text",
                    "editor_preview" -> {
                        // The editor tools keep their own key as flowingFrom. They bypass launch,
                        // so useLauncher and the launcher play no part for them.
                        MainEditorActivity.start(
                            activity = activity,
                            resultUri = uri,
                            flowingFrom = targetFrom,
                            isSampleImage = activity.isSampleImage
                        )
                    }

                    "remove_text" -> {
                        // Also routed into the main editor, with the key passed as a fixed string
                        // rather than targetFrom.
                        MainEditorActivity.start(
                            activity = activity,
                            resultUri = uri,
                            flowingFrom = "remove_text",
                            isSampleImage = activity.isSampleImage
                        )
                    }

                    "restyle" -> {
                        // Restyle follows the common pattern; only the target screen differs.
                        Intent(
                            activity,
                            RestyleActivity::class.java
                        )
                            .putExtra(
                                "ARG_IS_SAMPLE_IMAGE",
                                activity.isSampleImage
                            )
                            .also { intent ->
                                putImageUri(intent, uri)
                                launch(intent)
                            }
                    }

                    "remove_wire" -> {
                        MainEditorActivity.start(
                            activity = activity,
                            resultUri = uri,
                            flowingFrom = "remove_wire",
                            isSampleImage = activity.isSampleImage
                        )
                    }

                    "templates" -> {
                        // Templates send the uri as data with FROM_EDITOR false. They use the
                        // launcher even when useLauncher is false and never fall back to
                        // startActivity.
                        Intent(
                            activity,
                            DetectAndRemoveBackgroundActivity::class.java
                        )
                            .putExtra("FROM_EDITOR", false)
                            .setData(uri)
                            .also { intent ->
                                launcher?.launch(intent)
                                // With no launcher nothing is started, so screenStarted ends up
                                // false.
                                screenStarted = launcher != null
                            }
                    }

                    "passport_maker" -> {
                        Intent(activity, ProfilePhotoActivity::class.java)
                            .putExtra("ARG_IS_SAMPLE_IMAGE", activity.isSampleImage)
                            .also { intent ->
                                putImageUri(intent, uri)
                                launch(intent)
                            }
                    }

                    else -> activity.also { screenStarted = false }.showErrorState(
                        error = ErrorState(
                            errorMessage = R.string.update_app_message,
                            errorButtonLabel = R.string.popup_force_update_btn_update
                        ), retryCallback = {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=${activity.packageName}")
                                )
                            )
                        }
                    )
                }

                // Returning the handler to Initial matters because a state flow replays its
                // current value to new collectors. Without it a re-subscribed screen would route
                // the same Success again.
                handler.reset()
                lastImageUri = uri
            }
        }
    }

    /**
     * launcher is a private val, so after the null check it can be used without !!.
     */
    private fun launch(intent: Intent) {
        if (useLauncher && launcher != null) {
            launcher.launch(intent)
            return
        }
        activity.startActivity(intent)
    }
}
