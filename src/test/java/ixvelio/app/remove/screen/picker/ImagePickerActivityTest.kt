package ixvelio.app.remove.screen.picker

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.alert.ErrorDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppReset
import testing.Screens
import testing.waitUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ImagePickerActivityTest {
    @get:Rule
    val reset = AppReset()


    /** The image picker that a home tile opens (the asset picker's remote flag is unset). */
    @Test
    fun aHomeTilesPickerListsTheAlbumsAndOpensTheServiceForAPickedPhoto() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeviceMedia.install()
        DeviceMedia.putPhoto(app, "Screenshots", "menu.png")
        DeviceMedia.putPhoto(app, "Camera", "beach.png")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val intent = Intent(app, ImagePickerActivity::class.java)
            .putExtra("FEATURE", "restyle")
            .putExtra("SHOULD_SEND_RESULT", false)
        val activity = Screens.open(ImagePickerActivity::class.java, intent)

        // Two albums to choose from; the one with the newest photo is shown.
        waitUntil(activity) { activity.binding.galleryList.childCount == 1 && activity.binding.albumList.adapter?.itemCount == 2 }
        assertEquals("Camera", activity.binding.titleText.text)
        assertEquals(View.GONE, activity.binding.permissionLayout.visibility)

        activity.binding.galleryList.getChildAt(0).performClick()
        waitUntil(activity) { activity.isFinishing }

        val next = shadowOf(app).nextStartedActivity
        assertEquals("ixvelio.app.remove.screen.restyle.RestyleActivity", next.component?.className)
        assertEquals("content://media/external/images/media/2", next.getParcelableExtra("uri", Uri::class.java).toString())
    }

    /** The photo editor gets a large photo scaled down to the editor's largest side (2048 px). */
    @Test
    fun theEditorGetsALargePhotoScaledToItsLimit() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeviceMedia.install()
        val file = File(app.filesDir, "wide.png")
        file.outputStream().use { Bitmap.createBitmap(4096, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        DeviceMedia.putFile("Camera", file)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val activity = Screens.open(ImagePickerActivity::class.java, Intent(app, ImagePickerActivity::class.java).putExtra("FEATURE", "editor_preview"))
        waitUntil(activity) { activity.binding.galleryList.childCount == 1 }

        activity.binding.galleryList.getChildAt(0).performClick()
        waitUntil(activity) { shadowOf(app).peekNextStartedActivity() != null }
        val uri = shadowOf(app).nextStartedActivity.getParcelableExtra("uri", Uri::class.java)!!
        val picked = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(2048, picked.width)
    }

    /** A feature that this version does not know: the update prompt shows over the picker, which stays open. */
    @Test
    fun anUnknownFeatureLeavesThePickerOpenUnderTheUpdatePrompt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeviceMedia.install()
        DeviceMedia.putPhoto(app, "Camera", "beach.png")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val activity = Screens.open(ImagePickerActivity::class.java, Intent(app, ImagePickerActivity::class.java).putExtra("FEATURE", "newer_tool"))
        waitUntil(activity) { activity.binding.galleryList.childCount == 1 }

        activity.binding.galleryList.getChildAt(0).performClick()
        waitUntil(activity) { activity.supportFragmentManager.fragments.any { it is ErrorDialog } }
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
