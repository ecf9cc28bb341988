package ixvelio.app.remove.screen.skywizard

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import app.alert.ErrorDialog
import hx.PreferenceHelper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppReset
import testing.RunningBackend
import testing.Screens
import testing.waitUntil

/** The sky wizard replaces a photo's sky with the chosen one, tints the photo after it and saves the result. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SkyWizardActivityTest {
    @get:Rule
    val reset = AppReset()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule
    val backend = RunningBackend()

    @Test
    fun skyIsRecolouredComposedAndSaved() {
        // A 120 x 80 photo: blue sky over green ground.
        val photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888)
        Canvas(photo).apply {
            drawColor(Color.rgb(60, 141, 47))
            clipRect(0, 0, 120, 40)
            drawColor(Color.rgb(74, 144, 226))
        }
        val file = File(app.cacheDir, "landscape.png").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) } }

        val activity = Screens.open(SkyWizardActivity::class.java, Intent(app, SkyWizardActivity::class.java).putExtra("uri", Uri.fromFile(file)))
        val viewModel = activity.viewModel
        waitUntil { viewModel.state.value.overlayBitmap != null && activity.binding.skies.childCount == 3 }

        // Choosing the sunset tints the photo with the sunset's dominant colour.
        val sunset = activity.binding.skies.children.first { it.contentDescription == "sunset" } as ImageView
        sunset.performClick()
        waitUntil { viewModel.state.value.tintColor != null }
        assertEquals(viewModel.appPreferences.getDominantColor((sunset.drawable as BitmapDrawable).bitmap), viewModel.state.value.tintColor)

        activity.binding.saveButton.performClick()
        waitUntil { viewModel.state.value.resultUri != null }

        // The saved photo has the sunset (more red than blue) where the sky was; the ground stays green.
        val saved = BitmapFactory.decodeFile(viewModel.state.value.resultUri!!.path)
        assertEquals(120 to 80, saved.width to saved.height)
        val sky = saved.getPixel(60, 4)
        assertTrue(Color.red(sky) > Color.blue(sky))
        val ground = saved.getPixel(60, 70)
        assertTrue(Color.green(ground) > Color.red(ground) && Color.green(ground) > Color.blue(ground))
        assertEquals(1, PreferenceHelper.getInt(app, "SAVED_SKY_WIZARD_IMAGE_COUNT"))
    }

    /** A photo that can't be read: the error shows at the start. */
    @Test
    fun anUnreadablePhotoShowsTheError() {
        val file = File(app.cacheDir, "broken.png").apply { writeText("not a picture") }
        val activity = Screens.open(SkyWizardActivity::class.java, Intent(app, SkyWizardActivity::class.java).putExtra("uri", Uri.fromFile(file)))

        waitUntil { activity.supportFragmentManager.fragments.any { it is ErrorDialog } }
    }
}
