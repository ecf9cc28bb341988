/*
 * Drives the remove-background screen with a running backend through both outcomes. A drawn
 * portrait comes back as a transparent cut-out in the activity's result, and an unreadable file
 * ends in an error dialog whose button closes the screen. Each test writes its input file and
 * opens the screen with the photo as intent data and a "template" extra. It then polls until the
 * activity is finishing or the dialog is attached.
 */
package ixvelio.app.remove.passportmaker.screen.removebg

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.widget.Button
import androidx.core.content.IntentCompat
import app.alert.ErrorDialog
import ixvelio.app.remove.R
import java.io.File
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import testing.waitUntil
import ixvelio.app.remove.passportmaker.writePng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppReset
import testing.RunningBackend
import testing.Screens

/** The backend cuts the person out of the photo, and the cut-out goes back to the passport maker home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PassportMakerRemoveBackgroundActivityTest {
    @get:Rule
    val reset = AppReset()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @get:Rule
    val backend = RunningBackend()

    @Test
    fun theBackgroundIsRemovedAndTheCutoutReturned() {
        // A red "person" in the middle of a plain blue background.
        val portrait = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLUE)
            // The red block covers x 20 to 39 and y 25 to 64. So (30, 45) lies inside it, while
            // (3, 3) and (50, 70) are plain background, which are exactly the points the asserts
            // read.
            for (x in 20 until 40) for (y in 25 until 65) setPixel(x, y, Color.RED)
        }
        val photo = writePng(app, "portrait.png", portrait)
        val template = PassportTemplate(35f, 45f)
        val intent = Intent(app, PassportMakerRemoveBackgroundActivity::class.java).setData(photo).putExtra("template", template)
        val activity = Screens.open(PassportMakerRemoveBackgroundActivity::class.java, intent)

        // The screen finishes itself once the cut-out is ready, so the result code and intent are
        // only read after this.
        waitUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result sits under the "data" key; the double bang fails the test if it is missing or
        // of another type.
        val removed = IntentCompat.getParcelableExtra(shadowOf(activity).resultIntent, "data", PassportMakerRemovedImageData::class.java)!!
        assertEquals(photo, removed.originUri)
        assertEquals(template, removed.template)
        val cutout = BitmapFactory.decodeFile(removed.foregroundUri.path)
        // The cut-out keeps the photo's 60 by 80 size, so positions in the portrait map one to one
        // onto it.
        assertEquals(60 to 80, cutout.width to cutout.height)
        assertEquals(0, Color.alpha(cutout.getPixel(3, 3)))
        assertEquals(0, Color.alpha(cutout.getPixel(50, 70)))
        val person = cutout.getPixel(30, 45)
        assertEquals(255, Color.alpha(person))
        // The loose bounds accept a colour close to pure red rather than requiring an exact match.
        assertTrue(Color.red(person) > 200 && Color.blue(person) < 60)
    }

    /** A photo that can't be read: the error shows at the start, and its button closes the screen. */
    @Test
    fun anUnreadablePhotoShowsTheErrorThatClosesTheScreen() {
        // Text saved under a .jpg name: the file exists but cannot be decoded as an image.
        val photo = Uri.fromFile(File(app.cacheDir, "broken.jpg").apply { writeText("not a picture") })
        val intent = Intent(app, PassportMakerRemoveBackgroundActivity::class.java).setData(photo).putExtra("template", PassportTemplate(35f, 45f))
        val activity = Screens.open(PassportMakerRemoveBackgroundActivity::class.java, intent)

        // Nothing is tapped before this, so the dialog must appear on its own once the photo fails
        // to load.
        waitUntil { activity.supportFragmentManager.fragments.any { it is ErrorDialog } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ErrorDialog>().single()
        dialog.requireView().findViewById<Button>(R.id.dialog_positive)!!.performClick()
        waitUntil { activity.isFinishing }
    }
}
