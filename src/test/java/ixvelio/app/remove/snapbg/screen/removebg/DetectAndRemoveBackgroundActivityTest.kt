/*
 * Runs the templates flow under Robolectric with native graphics: a device photo is tapped in the
 * picker, the picker's next intent is opened as the remover, and the remover's result is handed
 * back to the picker. Robolectric starts no activity by itself, so each screen is opened from the
 * intent that the shadow application recorded, in that order.
 */
package ixvelio.app.remove.snapbg.screen.removebg

import android.Manifest
import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import asset.AssetType
import imageutils.ImageLayerView
import ixvelio.app.remove.screen.picker.DeviceMedia
import testing.click
import testing.label
import testing.semanticsNodes
import testing.waitUntil
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig
import ixvelio.app.remove.screen.picker.data.SelectionType
import ixvelio.app.remove.screen.picker.ui.AssetPickerActivity
import ixvelio.app.remove.snapbg.data.template.AspectRatio
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.screen.editor.main.LayerEditorActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import picker.AssetPickerIntents
import testing.AppReset
import testing.RunningBackend
import testing.Screens

/** The templates route: the picked photo's subject is cut out by the backend and opens with the template in the layer editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetectAndRemoveBackgroundActivityTest {
    @get:Rule
    val reset = AppReset()

    /**
     * The server starts with the test instance and closes when the test ends, so it answers the
     * remover's cut-out request.
     */
    @get:Rule
    val backend = RunningBackend()

    @Test
    fun aTemplateOpensThePickerAndThenTheLayerEditor() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeviceMedia.install()
        DeviceMedia.putPhoto(app, "Camera", "dog.png")
        // Granted up front, so the picker lists the photo without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val template = Template(thumbnailUrl = "file:///template.png", aspectRatio = AspectRatio(3, 4))
        val config = AssetPickerConfig("templates", AssetType.PHOTO, SelectionType.Single, true, false)
        val picker = Screens.open(AssetPickerActivity::class.java, AssetPickerIntents.newIntent(app, config, template))
        waitUntil(picker) { semanticsNodes(picker).any { "dog.png" in it.label() } }
        click(picker, "dog.png")

        // peek leaves the intent queued, so the next line still takes it.
        waitUntil(picker) { shadowOf(app).peekNextStartedActivity() != null }
        val request = shadowOf(app).nextStartedActivity
        val remover = Screens.open(DetectAndRemoveBackgroundActivity::class.java, request)
        // waitUntil fails after 20 seconds if the remover never finishes.
        waitUntil(remover) { remover.isFinishing }
        // The picker waits for the cut-out, which goes back to its templates launcher.
        assertFalse(picker.isFinishing)
        // The result is delivered by hand with the same request intent, and the picker then starts
        // the editor.
        shadowOf(picker).receiveResult(request, Activity.RESULT_OK, shadowOf(remover).resultIntent)

        // The picker's reply to the result is the next started activity.
        val editor = Screens.open(LayerEditorActivity::class.java, shadowOf(app).nextStartedActivity)
        val cutout = (shadowOf(remover).resultIntent.getParcelableExtra("data", RemovedImageData::class.java))!!.maskUri
        assertTrue(File(cutout.path!!).length() > 0)
        // The editor's second child layer must show the same cut-out file.
        assertEquals(cutout, (editor.preview.layerContainerView.getChildAt(1) as ImageLayerView).data!!.imageUri)
    }
}
