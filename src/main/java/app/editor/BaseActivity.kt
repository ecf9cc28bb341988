/*
 * Gives each editor screen a shared base that shows and tracks dialogs: loading, connection and
 * API errors, confirms, the saved-image sheet and update prompts. It also routes ErrorState values
 * from the view model or fragments to the matching dialog, and starts the video enhancer flow.
 * onCreate launches the lifecycle jobs and error collection, reads the sample-image flag and may
 * show an update prompt. It then calls the subclass hooks onPrepareData and onPrepareViews,
 * refreshing the watermark around them. Many shown dialogs are also added to the dialogs list, so
 * that dismissAllDialogs can close them before the next one appears.
 */
package app.editor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.a1_2
import androidx.fragment.app.d2_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import app.alert.ErrorDialog
import app.analytics.AnalyticsTracker
import config.AppConfig
import app.core.AppContextHolder
import app.dialog.ConfirmDialog
import app.dialog.ConnectionErrorDialog
import app.dialog.ConnectionType
import app.dialog.LoadingDialog
import app.dialog.MessageDialog
import app.dialog.RatingDialog
import app.dialog.SaveImageDialog
import asset.AssetType
import hx.PreferenceHelper
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.remoteconfig.remoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.screen.aiart.AiArtActivity
import ixvelio.app.remove.screen.aihair.AiHairActivity
import ixvelio.app.remove.screen.base.ConnectionErrorState
import ixvelio.app.remove.screen.base.DialogErrorState
import ixvelio.app.remove.screen.base.ErrorState
import ixvelio.app.remove.screen.base.FinishErrorState
import ixvelio.app.remove.screen.base.LoadingEvent
import ixvelio.app.remove.screen.base.NetworkErrorType
import ixvelio.app.remove.screen.base.NoErrorState
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity
import ixvelio.app.remove.screen.home.HomeComposeActivity
import ixvelio.app.remove.screen.photocollage.PhotoCollageActivity
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig
import ixvelio.app.remove.screen.picker.data.SelectionType
import ixvelio.app.remove.screen.picker.ui.AssetPickerActivity
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoActivity
import ixvelio.app.remove.screen.removebg.RemoveBackgroundActivity
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerEditorActivity
import ixvelio.app.remove.screen.video.picker.VideoPickerActivity
import ou.ApiErrorState

/**
 * A subclass needs a Koin setup that can supply PremiumViewModel and AnalyticsTracker, because
 * both are resolved through Koin delegates.
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Set by showLoadingWithOptions and showLoadingDialogWithTitles, so it holds only the latest
     * loading dialog; dismissLoadingDialog closes just that one.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Holds the last saved-image dialog; its callbacks are attached after it is shown.
     */
    var saveDialog: SaveImageDialog? = null
    /**
     * Set by showInternetError and showApiError to the dialog they just showed.
     */
    var errorDialog: ConnectionErrorDialog? = null
    var confirmDialog: ConfirmDialog? = null
    /**
     * Set in onCreate from the ARG_IS_SAMPLE_IMAGE intent extra, which defaults to false when the
     * extra is absent.
     */
    var isSampleImage: Boolean = false
    /**
     * Open, so a screen can bind its own view model; onCreate and onResume call
     * updateWatermarkState on whichever instance this resolves to.
     */
    open val viewModel: PremiumViewModel by viewModel()
    val analytics: AnalyticsTracker by inject()
    /**
     * dismissAllDialogs dismisses every entry and then clears the list, so a dialog the user
     * already closed stays listed until that next call.
     */
    val dialogs = ArrayList<DialogFragment?>()
    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires; openVideoEnhancer launches it.
     */
    val imagePickerLauncher = registerForActivityResult(a1_2(2), d2_2(this, 9))

    /**
     * Called once from onCreate, after flow collection and the update check, and before
     * onPrepareViews.
     */
    open fun onPrepareData() {}
    open fun onPrepareViews() {}
    open fun onEvent(event: LoadingEvent) {}
    /**
     * Default positive-button handling: only a FinishErrorState closes the screen, and every other
     * state leaves it open.
     */
    open fun handleMessageErrorAction(errorState: ErrorState) {
        if (errorState is FinishErrorState) {
            finish()
        }
    }
    /**
     * Empty by default, so the negative button of an error dialog only closes the dialog unless a
     * screen overrides this.
     */
    open fun handleMessageErrorSubAction(errorState: ErrorState) {}
    /**
     * Runs for the positive button of an error dialog (often a retry). By default it is
     * handleMessageErrorAction, which finishes the screen on a FinishErrorState.
     */
    open fun onFatalError(errorState: ErrorState) {
        handleMessageErrorAction(errorState)
    }
    /** Runs for the negative button of an error dialog; by default handleMessageErrorSubAction. */
    open fun onErrorDismissed(errorState: ErrorState) {
        handleMessageErrorSubAction(errorState)
    }
    /** Routes an error from a screen part (a fragment) like the view model's own errors. */
    fun handleError(error: ErrorState) {
        handleErrorState(error)
    }
    /** Shows an error that the screen's own view model posted, like the base view model's errors. */
    open fun processError(errorState: ErrorState) {
        handleErrorState(errorState)
    }
    /** Shows the network error dialog of a failed load; its positive button runs [retry]. */
    fun showLoadingError(type: NetworkErrorType, message: String?, retry: () -> Unit) {
        // Closes the tracked dialogs first, so the error does not sit over a loading dialog; the
        // NetworkErrorType handed back to the lambda is dropped.
        dismissAllDialogs()
        showNetworkError(type, message) { _ -> retry() }
    }
    /**
     * Shows a plain error with the message and button label that [error] names; the button runs
     * [retryCallback]. The dialog can be cancelled.
     */
    fun showErrorState(error: ErrorState, retryCallback: () -> Unit) {
        val dialog = ErrorDialog()
        // A missing message resource gives an empty message, and a missing button label leaves
        // positiveText null.
        dialog.message = error.errorMessage?.let { getString(it) } ?: ""
        dialog.positiveText = error.errorButtonLabel?.let { getString(it) }
        dialog.positiveAction = retryCallback
        dialog.negativeAction = null
        dialog.icon = null
        dialog.gravity = Gravity.CENTER
        // Not added to dialogs, so dismissAllDialogs does not close it.
        dialog.show(supportFragmentManager, null)
    }
    fun showInternetError() {
        // Below STARTED the request is dropped, not queued, so no dialog is shown on a stopped
        // screen.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            dismissAllDialogs()
            val dialog = ConnectionErrorDialog()
            dialog.type = ConnectionType.INTERNET
            // Kept both in errorDialog and in dialogs, so the next dismissAllDialogs closes it.
            errorDialog = dialog
            dialog.show(supportFragmentManager, "")
            dialogs.add(errorDialog)
        }
    }
    /**
     * Same steps as showInternetError, but with the API connection type.
     */
    fun showApiError() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            dismissAllDialogs()
            val dialog = ConnectionErrorDialog()
            dialog.type = ConnectionType.API
            errorDialog = dialog
            dialog.show(supportFragmentManager, "")
            dialogs.add(errorDialog)
        }
    }
    fun dismissAllDialogs() {
        // dismissAllowingStateLoss lets this run even after the activity state has been saved.
        dialogs.forEach { dialog -> dialog?.dismissAllowingStateLoss() }
        dialogs.clear()
    }
    /**
     * The closed dialog stays in dialogs until the next dismissAllDialogs; open so that a screen
     * can change how loading ends.
     */
    open fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
    }
    /**
     * Unlike showLoadingDialog, this drops the request below STARTED; the default empty title
     * means the dialog gets no title.
     */
    fun showLoading(withTitle: String = "") {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            showLoadingDialog(withTitle)
        }
    }
    /**
     * Called by BaseFragment.showLoadingFromFragment; the title and cancel flag are set as dialog
     * properties, not through the arguments bundle.
     */
    open fun showLoadingWithOptions(withTitle: String, isCancelable: Boolean) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            dismissAllDialogs()
            val dialog = LoadingDialog()
            dialog.title = withTitle
            dialog.cancellable = isCancelable
            loadingDialog = dialog
            dialog.show(supportFragmentManager, "LoadingDialogFragment")
            dialogs.add(loadingDialog)
        }
    }
    fun showLoadingDialog(withTitle: String) {
        // Example: "" gives an empty list, and "Saving" gives ["Saving"].
        val texts = if (withTitle.isNotEmpty()) listOf(withTitle) else emptyList()
        showLoadingDialogWithTitles(texts)
    }
    fun showLoadingDialogWithTitles(texts: List<String>) {
        // Performs no lifecycle check of its own; BaseFragment's state collector and
        // showLoadingDialog call it directly.
        dismissAllDialogs()
        val dialog = LoadingDialog()
        val args = Bundle()
        // Passing the titles as fragment arguments under "dialog_title" lets them come back when
        // the fragment is re-created.
        args.putStringArrayList("dialog_title", ArrayList(texts))
        dialog.arguments = args
        loadingDialog = dialog
        dialog.show(supportFragmentManager, "LoadingDialogFragment")
        dialogs.add(loadingDialog)
    }
    /**
     * ConnectionErrorState leads to the network dialog, DialogErrorState to a two-button
     * ErrorDialog, NoErrorState only clears dialogs, and ApiErrorState to showApiError, which
     * clears dialogs itself; any other subtype throws.
     */
    fun handleErrorState(errorState: ErrorState) {
        when (errorState) {
            is ConnectionErrorState -> {
                dismissAllDialogs()
                // The type passed back is ignored. onFatalError (by default handleMessageErrorAction)
                // finishes the activity only for a FinishErrorState.
                showNetworkError(errorState.type, errorState.message) { _ ->
                    onFatalError(errorState)
                }
            }

            is DialogErrorState -> {
                dismissAllDialogs()
                // The positive button runs onFatalError and the negative button runs
                // onErrorDismissed (by default handleMessageErrorAction and handleMessageErrorSubAction).
                showErrorState(
                    errorState = errorState,
                    onNegative = this::onErrorDismissed,
                    onPositive = this::onFatalError
                )
            }

            // NoErrorState works as a clear signal: it closes every tracked dialog, including a
            // loading dialog.
            NoErrorState -> {
                dismissAllDialogs()
            }

            is ApiErrorState -> showApiError()

            else -> throw NoWhenBranchMatchedException()
        }
    }
    /**
     * Builds the title, body, icon and button labels from type, with a non-null message replacing
     * the default body. Example: TIMEOUT gives the timeout title, the server-outage icon, an OK
     * button and an empty negative label, while NO_INTERNET gives Retry and OK.
     */
    open fun showNetworkError(
        type: NetworkErrorType,
        message: String?,
        retry: (NetworkErrorType) -> Unit
    ) {
        val title = when (type) {
            NetworkErrorType.NO_INTERNET -> R.string.popup_error_no_connection_title
            NetworkErrorType.UNKNOWN -> R.string.popup_error_unknown_title
            NetworkErrorType.TIMEOUT -> R.string.popup_error_timeout_title
        }
        val msg = message ?: when (type) {
            NetworkErrorType.NO_INTERNET -> getString(R.string.popup_error_no_connection_body)
            NetworkErrorType.UNKNOWN -> getString(R.string.popup_error_unknown_body)
            NetworkErrorType.TIMEOUT -> getString(R.string.popup_error_timeout_body)
        }
        val iconRes = when (type) {
            NetworkErrorType.NO_INTERNET -> R.drawable.ic_connection_lost
            NetworkErrorType.UNKNOWN -> R.drawable.ic_connectivity_error
            NetworkErrorType.TIMEOUT -> R.drawable.ic_server_outage
        }
        // Only NO_INTERNET and UNKNOWN offer Retry; TIMEOUT shows only OK as its positive label.
        val positive =
            if (type == NetworkErrorType.NO_INTERNET || type == NetworkErrorType.UNKNOWN) {
                R.string.common_retry
            } else {
                R.string.common_ok
            }
        val negative =
            if (type == NetworkErrorType.NO_INTERNET || type == NetworkErrorType.UNKNOWN) {
                R.string.common_ok
            } else {
                R.string.empty
            }

        val dialog = MessageDialog()
        dialog.message = msg
        dialog.title = getString(title)
        dialog.positiveText = getString(positive)
        dialog.negativeText = getString(negative)
        // The positive button calls retry with the same type, and the negative button's action is
        // an empty lambda.
        dialog.positiveAction = { retry(type) }
        dialog.negativeAction = { }
        // Cannot be cancelled, so the user must press a button; it is not added to dialogs either.
        dialog.isCancelable = false
        dialog.icon = iconRes
        dialog.gravity = Gravity.CENTER
        dialog.onDismiss = null
        dialog.show(supportFragmentManager, null)
    }
    /**
     * Each button passes the same errorState back to its callback; missing title or message
     * resources become empty strings.
     */
    fun showErrorState(
        errorState: DialogErrorState,
        onNegative: (ErrorState) -> Unit,
        onPositive: (ErrorState) -> Unit
    ) {
        val title = errorState.titleRes?.let { getString(it) } ?: ""
        val msg = errorState.messageRes?.let { getString(it) } ?: ""
        val iconRes = errorState.iconRes

        val dialog = ErrorDialog()
        dialog.message = msg
        dialog.title = title
        dialog.positiveAction = { onPositive(errorState) }
        dialog.negativeAction = { onNegative(errorState) }
        // Not cancellable and not tracked in dialogs, so only its two buttons close it.
        dialog.isCancelable = false
        dialog.icon = iconRes
        dialog.gravity = Gravity.CENTER
        dialog.show(supportFragmentManager, null)
    }
    /**
     * Kept in confirmDialog and dialogs, so a later dismissAllDialogs closes it; null actions are
     * passed through to the dialog as is.
     */
    fun showConfirmDialog(
        title: String,
        message: String?,
        cancelText: String,
        okText: String,
        positiveAction: (() -> Unit)?,
        negativeAction: (() -> Unit)?
    ) {
        val dialog = ConfirmDialog()
        dialog.title = title
        dialog.message = message
        dialog.cancelText = cancelText
        dialog.okText = okText
        dialog.onOk = positiveAction
        dialog.onCancel = negativeAction
        confirmDialog = dialog
        dialog.show(supportFragmentManager, "")
        dialogs.add(confirmDialog)
    }
    /**
     * The cancel label is always common_cancel, and the OK label defaults to the literal "OK".
     */
    fun showConfirm(
        title: String = "",
        message: String?,
        positive: String = "OK",
        positiveAction: (() -> Unit)?,
        negativeAction: (() -> Unit)? = null
    ) {
        showConfirmDialog(
            title = title,
            message = message,
            cancelText = getString(R.string.common_cancel),
            okText = positive,
            positiveAction = positiveAction,
            negativeAction = negativeAction
        )
    }
    open fun showRatingIfNeeded() {
        // Writes the submitted flag on every call, before the check below.
        PreferenceHelper.putBoolean(AppContextHolder.getContext(), "submitted_rating", true)
        // The rating prompt is switched off: this condition never holds.
        if (false && !PreferenceHelper.isRatingSubmitted()) {
            RatingDialog().show(supportFragmentManager, "RatingDialogFragment")
        }
    }

    override fun onResume() {
        super.onResume()

        // Only screens whose layout has watermark_container, or whose getWatermarkContainer
        // override returns a view, refresh the watermark on each resume.
        if (getWatermarkContainer() != null) {
            viewModel.updateWatermarkState()
        }
    }

    /**
     * Open, so a screen can point to another view or return null to skip the refresh in onResume.
     */
    open fun getWatermarkContainer(): View? {
        return findViewById(R.id.watermark_container)
    }

    fun previewImage(
        container: View?,
        uri: Uri
    ) {
        // lifecycleScope runs on the main dispatcher, so the image is set on the main thread; a
        // null container or one that is not an ImageView is ignored.
        lifecycleScope.launch {
            (container as? ImageView)?.setImageURI(uri)
        }
    }

    /**
     * Does nothing below STARTED. service receives the chosen share target and the result; the
     * add-new and go-home actions default to empty handlers.
     */
    fun showSavedImageDialog(
        result: SaveImageResult?,
        service: (String, SaveImageResult?) -> Unit,
        onAddNewAction: () -> Unit = ::onSaveActionAddNew,
        onGoHome: () -> Unit = ::onSavedImagedGoHome
    ) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            PreferenceHelper.markSavedImageShown(this)
            Firebase.analytics.logEvent("POPUP_SAVED_IMAGE_LAUNCH") {
                param("session_id", "")
                param("image_id", "")
            }
            val dialog = SaveImageDialog()
            // A null result leaves savedUri null, and the View button then does nothing.
            dialog.savedUri = result?.savedUri
            val uri = result?.savedUri
            dialog.imageDetails = com.bumptech.glide.e_2.I(AppContextHolder.getContext(), uri)
            // Tags are picked by the concrete screen class, checked in order: RemoveObjectActivity
            // gets two tags, and any unlisted screen gets "restyle".
            dialog.sourceNames = when (this) {
                is RemoveObjectActivity -> {
                    listOf("remove_object", "one_touch")
                }

                is EnhanceImageActivity -> listOf("enhance_image")
                is AiArtActivity -> listOf("anime")
                is AiHairActivity -> listOf("hair_ai")
                is RemoveBackgroundActivity -> listOf("remove_background")
                is SkyWizardActivity -> listOf("sky_wizard")
                is ProfilePhotoActivity -> listOf("passport_maker")
                is PhotoCollageActivity -> listOf("photo_collage")
                else -> listOf("restyle")
            }
            saveDialog = dialog
            dialog.show(supportFragmentManager, "")
            // saveDialog is a nullable var, so the callbacks are attached through d? even though
            // it was just set.
            saveDialog.also { d ->
                d?.onShare = { app ->
                    service(app, result)
                }

                d?.onAddNew = {
                    onAddNewAction()
                }

                // Opens the saved image in another app and grants it read access to the URI.
                d?.onView = {
                    result?.savedUri?.let { savedUri ->
                        startActivity(
                            Intent(Intent.ACTION_VIEW)
                                .setDataAndType(savedUri, "image/*")
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        )
                    }
                }

                d?.onGoHome = {
                    onGoHome()
                }

                // Closing the sheet leads on to the rating check.
                d?.onDismiss = {
                    showRatingIfNeeded()
                }

                // Tracked so that the next dismissAllDialogs closes the sheet.
                dialogs.add(d)
            }
        }
    }
    /**
     * Default go-home action, which does nothing.
     */
    private fun onSavedImagedGoHome() {
    }
    /**
     * Default add-new action, which does nothing.
     */
    private fun onSaveActionAddNew() {
    }
    /**
     * Overrides that skip super lose error routing. Errors are collected while the activity is
     * STARTED, restarting each time it starts again, and end on destroy.
     */
    open fun collectFlows() {
        // Runs on the main dispatcher inside lifecycleScope, so it is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            LifecycleObserveJob(this@BaseActivity).run()
        }
    }
    /**
     * Order matters: the jobs and flow collection start before the hooks run, so errors posted
     * during onPrepareData or onPrepareViews are already routed.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        lifecycleScope.launch(Dispatchers.Main) {
            LifecycleStartedJob(this@BaseActivity).run()
        }

        collectFlows()

        // Read before the hooks run, so onPrepareData and onPrepareViews can already see it.
        isSampleImage = PreferenceHelper.isTrue(intent?.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false))

        val config = AppConfig.versionConfig
        if (config != null) {
            // A forced update takes priority. Its dialog cannot be cancelled and has no negative
            // action, while the optional update prompt shows only on HomeComposeActivity and can
            // be cancelled.
            if (PreferenceHelper.isTrue(AppConfig.versionConfig?.isForceUpdate)) {
                val title = config.title ?: getString(R.string.popup_force_update_title)
                val message = config.message ?: getString(R.string.popup_force_update_body)
                val url = config.url
                val dialog = MessageDialog()
                dialog.message = message
                dialog.title = title
                dialog.positiveText = getString(R.string.popup_force_update_btn_update)
                // With a null url the button starts nothing, as updateApp checks for null.
                dialog.positiveAction = { updateApp(url) }
                dialog.negativeAction = null
                dialog.isCancelable = false
                dialog.icon = null
                dialog.gravity = Gravity.START
                dialog.onDismiss = null
                dialog.show(supportFragmentManager, null)
            } else if (PreferenceHelper.isTrue(AppConfig.versionConfig?.isNewUpdate) && this is HomeComposeActivity) {
                val title = config.title ?: getString(R.string.popup_update_available_title)
                // A configured message wins; otherwise the body resource is filled with
                // latestAppVersion (or "" when it is missing) and parsed as HTML.
                val message: CharSequence = config.message ?: HtmlCompat.fromHtml(
                    getString(R.string.popup_update_available_body, AppConfig.getConfig().latestAppVersion ?: ""),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                val url = config.url
                val dialog = MessageDialog()
                dialog.message = message
                dialog.title = title
                dialog.positiveText = getString(R.string.popup_force_update_btn_update)
                dialog.positiveAction = { updateApp(url) }
                dialog.negativeAction = { }
                dialog.isCancelable = true
                dialog.icon = null
                dialog.gravity = Gravity.START
                dialog.onDismiss = { }
                dialog.show(supportFragmentManager, null)
            } else {
                // When no update prompt is shown, the watermark state is refreshed instead.
                lifecycle.coroutineScope.launch(Dispatchers.Main) {
                    viewModel.updateWatermarkState()
                }
            }
        } else {
            lifecycle.coroutineScope.launch(Dispatchers.Main) {
                viewModel.updateWatermarkState()
            }
        }

        // The subclass hook for loading data; its results are followed by a watermark refresh.
        onPrepareData()

        lifecycleScope.launch {
            viewModel.updateWatermarkState()
        }

        // The subclass hook for setting up views, again followed by a watermark refresh.
        onPrepareViews()

        lifecycleScope.launch {
            viewModel.updateWatermarkState()
        }
    }

    /**
     * Does nothing for a null url; the string is passed to Uri.parse as it is.
     */
    private fun updateApp(url: String?) {
        if (url != null) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * The IS_NEW_ASSET_PICKER_ENABLED remote flag picks the flow. When it is true,
     * AssetPickerActivity opens for one video under "enhance_video". When it is false,
     * VideoPickerActivity runs through imagePickerLauncher, with the editor intent passed as
     * NEXT_INTENT.
     */
    open fun openVideoEnhancer() {
        if (Firebase.remoteConfig.getBoolean("IS_NEW_ASSET_PICKER_ENABLED")) {
            val selectionType = SelectionType.Single
            val assetType = AssetType.VIDEO
            val intent = Intent(this, AssetPickerActivity::class.java)
            intent.putExtra(
                "config",
                AssetPickerConfig("enhance_video", assetType, selectionType, true, false)
            )
            // The cast picks the Parcelable overload of putExtra, so the template extra is present
            // but null.
            intent.putExtra("template", null as Parcelable?)
            startActivity(intent)
            return
        }

        val nextIntent = Intent(this, VideoEnhancerEditorActivity::class.java)
        val intent = Intent(this, VideoPickerActivity::class.java)
            .putExtra("service", "enhance_video")
            .putExtra("NEXT_INTENT", nextIntent)

        imagePickerLauncher.launch(intent)
    }
}
