/*
 * Opens the crop screen on a drawn 60 by 40 picture and taps its buttons by their visible labels.
 * It then checks either the file handed on to the editor or the view model's state. open waits
 * until the view model has loaded the image. tap idles the main looper after each click, so each
 * state change is applied before the next tap or assert.
 */
package ixvelio.app.remove.screen.crop

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppReset
import testing.Screens
import testing.waitUntil

/** The crop screen turns, mirrors and frames the picked picture, and hands the cropped one on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropActivityTest {
    @get:Rule
    val reset = AppReset()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A 60 x 40 picture: red on the left, blue on the right, a green strip along the top. */
    private fun open(): CropActivity {
        val picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)
        Canvas(picture).apply {
            drawColor(Color.RED)
            clipRect(30, 0, 60, 40)
            drawColor(Color.BLUE)
        }
        // A fresh canvas without the earlier clip paints rows 0 to 9 green across the full width,
        // over both halves.
        Canvas(picture).apply { clipRect(0, 0, 60, 10); drawColor(Color.GREEN) }
        val file = File(app.cacheDir, "picture.png").apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val activity = Screens.open(CropActivity::class.java, Intent(app, CropActivity::class.java).putExtra("uri", Uri.fromFile(file)))
        waitUntil { activity.viewModel.image.value != null }
        return activity
    }

    private fun tap(activity: CropActivity, text: String) {
        val views = ArrayList<View>()
        // Collects views whose text contains the label; single fails when none or more than one
        // matches.
        activity.window.decorView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        views.single().performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun turnedMirroredAndFramedPictureOpensInTheEditor() {
        val activity = open()
        tap(activity, "Rotate")
        tap(activity, "Flip")
        tap(activity, "1:1")
        tap(activity, "Done")
        waitUntil { activity.isFinishing }

        val next = shadowOf(app).nextStartedActivity
        // The editor is checked by its class name string, and it must receive "crop" as its
        // service.
        assertEquals("ixvelio.app.remove.screen.editor.MainEditorActivity", next.component?.className)
        assertEquals("crop", next.getStringExtra("service"))
        // Turned a quarter right the picture is 40 x 60 (red above blue, the strip on the right);
        // mirrored, the strip is on the left; the square frame keeps the middle 40 rows.
        val cropped = BitmapFactory.decodeFile(next.getParcelableExtra("uri", Uri::class.java)!!.path)
        assertEquals(40 to 40, cropped.width to cropped.height)
        // Worked: the square keeps rows 10 to 49 of the turned 40 by 60 picture. So crop row 5 is
        // turned row 15 (red, from x below 30), row 35 is row 45 (blue), and column 3 lies in the
        // mirrored 10-pixel strip.
        assertEquals(Color.RED, cropped.getPixel(25, 5))
        assertEquals(Color.BLUE, cropped.getPixel(25, 35))
        assertEquals(Color.GREEN, cropped.getPixel(3, 20))
    }

    @Test
    fun rotateAddsAQuarterEachTapFlipTogglesAndARatioFitsTheTurnedPicture() {
        val activity = open()
        val state = activity.viewModel.uiState
        repeat(4) { tap(activity, "Rotate") }
        // Rotation is not wrapped: four quarter turns give 360, not 0, and the image rect is back
        // to the unturned 60 by 40.
        assertEquals(360, state.value.rotation)
        assertEquals(RectF(0f, 0f, 60f, 40f), state.value.imageRect)

        tap(activity, "Flip")
        tap(activity, "Flip")
        // Two flips cancel out.
        assertEquals(false, state.value.isFlipped)

        tap(activity, "Rotate")
        tap(activity, "16:9")
        assertEquals(RatioOption(16, 9), state.value.selectedOption)
        assertEquals(450, state.value.rotation)
        // Worked: at 450 the picture is 40 wide by 60 tall. A 16:9 frame at full width is 40 by
        // 22.5, centred vertically from (60 - 22.5) / 2 = 18.75 to 41.25.
        assertEquals(RectF(0f, 18.75f, 40f, 41.25f), state.value.cropRect)
    }
}
