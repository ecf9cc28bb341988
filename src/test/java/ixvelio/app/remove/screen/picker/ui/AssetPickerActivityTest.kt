package ixvelio.app.remove.screen.picker.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import asset.AssetType
import ixvelio.app.remove.screen.picker.DeviceMedia
import ixvelio.app.remove.screen.picker.UpdatePermissionSheet
import testing.click
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig
import ixvelio.app.remove.screen.picker.data.SelectionType
import testing.semanticsNodes
import testing.label
import testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import picker.AssetPickerIntents
import testing.AppReset
import testing.Screens

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AssetPickerActivityTest {
    @get:Rule
    val reset = AppReset()


    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun putPhotosOnTheDevice() {
        DeviceMedia.install()
        DeviceMedia.putPhoto(app, "Screenshots", "menu.png")
        DeviceMedia.putPhoto(app, "Camera", "beach.png")
        DeviceMedia.putPhoto(app, "Camera", "dog.png")
    }

    private fun allowPhotos() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    }

    private fun openPicker(service: String, returnResult: Boolean = false): AssetPickerActivity {
        val config = AssetPickerConfig(service, AssetType.PHOTO, SelectionType.Single, true, returnResult)
        val intent = AssetPickerIntents.newIntent(app, config, null)
        return Screens.open(AssetPickerActivity::class.java, intent)
    }

    private fun shows(activity: Activity, label: String) = semanticsNodes(activity).any { label in it.label() }

    @Test
    fun foldersAndThumbnailsOfTheDevicePhotosShow() {
        allowPhotos()
        val activity = openPicker("remove_object")

        // The folder with the newest photo is shown first; each cell's thumbnail carries its name.
        waitUntil(activity) { shows(activity, "beach.png") && shows(activity, "dog.png") }
        assertTrue(shows(activity, "Camera (2)"))
        assertTrue(!shows(activity, "menu.png"))

        click(activity, "Screenshots (1)")
        waitUntil(activity) { shows(activity, "menu.png") }
    }

    @Test
    fun pickingReturnsThePhoto() {
        allowPhotos()
        val activity = openPicker("remove_object", returnResult = true)
        waitUntil(activity) { shows(activity, "beach.png") }

        click(activity, "beach.png")

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("content://media/external/images/media/2", shadowOf(activity).resultIntent.data.toString())
    }

    @Test
    fun aPickedPhotoOpensTheScreenOfItsService() {
        allowPhotos()
        val screens = mapOf(
            "remove_background" to "screen.removebg.RemoveBackgroundActivity",
            "enhance_image" to "screen.enhance.EnhanceImageActivity",
            "anime" to "screen.aiart.AiArtActivity",
            "restoration" to "screen.restore.RestorationActivity",
            "remove_object" to "screen.removeobj.RemoveObjectActivity",
            "ai_skin" to "screen.aiskin.AiSkinActivity",
            "hair_ai" to "screen.aihair.AiHairActivity",
            "sky_wizard" to "screen.skywizard.SkyWizardActivity",
            "enhance_video" to "screen.video.enhance.VideoEnhancerEditorActivity",
            "crop" to "screen.crop.CropActivity",
            "filters" to "screen.editor.MainEditorActivity",
            "remove_text" to "screen.editor.MainEditorActivity",
            "remove_wire" to "screen.editor.MainEditorActivity",
            "restyle" to "screen.restyle.RestyleActivity",
            "passport_maker" to "screen.profilephoto.ProfilePhotoActivity",
        )
        for ((service, screen) in screens) {
            val activity = openPicker(service)
            waitUntil(activity) { shows(activity, "dog.png") }

            click(activity, "dog.png")
            waitUntil(activity) { activity.isFinishing }

            val next = shadowOf(app).nextStartedActivity
            assertEquals(service, "ixvelio.app.remove.$screen", next.component?.className)
            val uri = next.getParcelableExtra("uri", android.net.Uri::class.java) ?: next.data
            assertEquals(service, "content://media/external/images/media/3", uri.toString())
        }
    }

    @Test
    fun withoutPhotoAccessThePermissionSheetShows() {
        val activity = openPicker("remove_object")
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.READ_MEDIA_IMAGES in request.requestedPermissions)

        // The user denies access.
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(
            request.requestCode,
            request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED },
        )
        waitUntil(activity) { activity.supportFragmentManager.findFragmentByTag("UpdatePermissionSheet") != null }

        assertTrue(activity.supportFragmentManager.findFragmentByTag("UpdatePermissionSheet") is UpdatePermissionSheet)
        assertTrue(shows(activity, "Allow access to your photos"))
    }
}
