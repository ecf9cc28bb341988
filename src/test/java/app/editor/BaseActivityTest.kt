/*
 * Checks under Robolectric which dialogs a BaseActivity screen shows, using RemoveObjectActivity
 * and HomeComposeActivity. It covers the dialogs for the view model's processing and error states,
 * the update prompts driven by remote config, the saved-image dialog, and the picker chosen to
 * open the video enhancer. The helpers find a shown dialog among the fragment manager's fragments,
 * read its two button labels and click its positive button. The main looper is idled after each
 * step, so posted work has run before the asserts.
 */
package app.editor

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import app.alert.ErrorDialog
import app.dialog.ConnectionErrorDialog
import app.dialog.ConnectionType
import app.dialog.LoadingDialog
import app.dialog.MessageDialog
import app.dialog.SaveImageDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import asset.AssetType
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig
import ixvelio.app.remove.screen.picker.ui.AssetPickerActivity
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerEditorActivity
import ixvelio.app.remove.screen.video.picker.VideoPickerActivity
import ixvelio.app.remove.R
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.screen.base.ConnectionErrorState
import ixvelio.app.remove.screen.base.FinishErrorState
import ixvelio.app.remove.screen.home.HomeComposeActivity
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ou.ApiErrorState
import testing.AppReset

/** The dialogs that a screen on BaseActivity shows. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    @get:Rule
    val reset = AppReset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Gives the first fragment of type T, or null when none is attached; assertNull uses this to
     * check that a dialog was dismissed.
     */
    private inline fun <reified T> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Reads the positive button's text, then the negative one's; the !! fails the test when either
     * button is missing.
     */
    private fun androidx.fragment.app.DialogFragment.labels() =
        listOf(R.id.dialog_positive, R.id.dialog_negative).map { requireView().findViewById<Button>(it)!!.text.toString() }

    /**
     * Idles after the click, so whatever the click starts or finishes is visible to the next
     * assert.
     */
    private fun clickPositive(dialog: androidx.fragment.app.DialogFragment) {
        dialog.requireView().findViewById<Button>(R.id.dialog_positive)!!.performClick()
        idle()
    }

    @Test
    fun theViewModelsStatesShowTheirDialogs() {
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(RemoveObjectActivity::class.java).setup().get()
        val viewModel = activity.viewModel
        idle()

        // Turning processing on and then off must show and then remove the loading dialog.
        viewModel.setProcessing(true)
        idle()
        assertNotNull(activity.shown<LoadingDialog>())
        viewModel.setProcessing(false)
        idle()
        assertNull(activity.shown<LoadingDialog>())

        viewModel.sendError(ConnectionErrorState())
        idle()
        val offline = activity.shown<MessageDialog>()!!
        assertEquals(activity.getString(R.string.popup_error_no_connection_title), offline.title)
        // A missing connection offers Retry, and OK to leave it.
        assertEquals(listOf("Retry", "OK"), offline.labels())
        // With its icon the dialog keeps a dialog's width, not the icon's, and both buttons show.
        assertTrue(offline.requireView().width >= 280 * activity.resources.displayMetrics.density)
        assertTrue(offline.requireView().findViewById<Button>(R.id.dialog_negative)!!.width > 0)

        // An API error maps to a ConnectionErrorDialog of type API.
        viewModel.sendError(ApiErrorState(ou.NetworkErrorType.API, null, null))
        idle()
        assertEquals(ConnectionType.API, activity.shown<ConnectionErrorDialog>()!!.type)

        // An error after which the screen cannot go on closes it from the dialog's button.
        viewModel.sendError(FinishErrorState())
        idle()
        clickPositive(activity.shown<ErrorDialog>()!!)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theRemoteVersionConfigShowsTheUpdatePrompts() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The remote config defaults are set on the shared instance and cleared in finally, so
        // they do not reach later tests.
        try {
            remoteConfig.setDefaultsAsync(
                mapOf(
                    "VERSION_CONFIG" to """{"isNewUpdate":true,"url":"https://example.com/app"}""",
                    "APP_CONFIG" to """{"latestAppVersion":"2.0"}""",
                )
            )
            // A new version is offered on the home screen only.
            assertNull(Robolectric.buildActivity(RemoveObjectActivity::class.java).setup().get().shown<MessageDialog>())
            val home = Robolectric.buildActivity(HomeComposeActivity::class.java).setup().get()
            idle()
            // With only a new update, the home dialog can be dismissed and names the version taken
            // from APP_CONFIG.
            val offer = home.shown<MessageDialog>()!!
            assertEquals(home.getString(R.string.popup_update_available_title), offer.title)
            assertTrue(offer.message.contains("2.0"))
            assertTrue(offer.isCancelable)
            assertEquals(listOf("Update", "Cancel"), offer.labels())

            // A forced update blocks any screen until the store opens.
            remoteConfig.setDefaultsAsync(mapOf("VERSION_CONFIG" to """{"isForceUpdate":true,"url":"https://example.com/app"}"""))
            val screen = Robolectric.buildActivity(RemoveObjectActivity::class.java).setup().get()
            idle()
            // A forced update gives a dialog that cannot be cancelled, and its positive button
            // opens the URL from VERSION_CONFIG in a viewer.
            val forced = screen.shown<MessageDialog>()!!
            assertEquals(screen.getString(R.string.popup_force_update_title), forced.title)
            assertFalse(forced.isCancelable)
            clickPositive(forced)
            val store = shadowOf(screen).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals(Uri.parse("https://example.com/app"), store.data)
        } finally {
            remoteConfig.setDefaultsAsync(emptyMap())
        }
    }

    @Test
    fun aSavedImageShowsTheSavedImageDialog() {
        val activity = Robolectric.buildActivity(RemoveObjectActivity::class.java).setup().get()
        // An image that Robolectric can draw (it decodes no image files).
        val saved = Uri.parse("android.resource://${activity.packageName}/${R.drawable.ic_sky}")
        // A no-op callback is enough, since only the dialog and its buttons are checked.
        activity.showSavedImageDialog(SaveImageResult(saved, null), { _, _ -> })
        idle()

        val dialog = activity.shown<SaveImageDialog>()!!
        assertEquals(saved, dialog.savedUri)
        assertEquals(listOf("remove_object", "one_touch"), dialog.sourceNames)
        // The saved_view button must open the image in a viewer and close the dialog.
        dialog.requireView().findViewById<Button>(R.id.saved_view)!!.performClick()
        idle()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals(saved, viewer.data)
        assertNull(activity.shown<SaveImageDialog>())
    }

    @Test
    fun theVideoEnhancerOpensThroughThePickerThatTheRemoteFlagChooses() {
        val activity = Robolectric.buildActivity(RemoveObjectActivity::class.java).setup().get()
        // With no remote flag set, the legacy video picker opens, carrying the editor's intent in
        // NEXT_INTENT.
        activity.openVideoEnhancer()
        val legacy = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPickerActivity::class.java.name, legacy.component?.className)
        assertEquals("enhance_video", legacy.getStringExtra("service"))
        assertEquals(
            VideoEnhancerEditorActivity::class.java.name,
            legacy.getParcelableExtra<Intent>("NEXT_INTENT")?.component?.className
        )

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        try {
            // With IS_NEW_ASSET_PICKER_ENABLED on, the asset picker opens instead and gets its
            // service and asset type through a parcelable config.
            remoteConfig.setDefaultsAsync(mapOf("IS_NEW_ASSET_PICKER_ENABLED" to true))
            activity.openVideoEnhancer()
            // nextStartedActivity already took the first launch above, so this call gives the
            // second one.
            val picker = shadowOf(activity).nextStartedActivity
            assertEquals(AssetPickerActivity::class.java.name, picker.component?.className)
            val config = picker.getParcelableExtra<AssetPickerConfig>("config")!!
            assertEquals("enhance_video", config.service)
            assertEquals(AssetType.VIDEO, config.selectionAssetType)
        } finally {
            remoteConfig.setDefaultsAsync(emptyMap())
        }
    }
}
