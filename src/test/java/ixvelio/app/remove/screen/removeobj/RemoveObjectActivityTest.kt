/*
 * Tests the remove-object screen against the running backend. open(objects) draws a 200 x 150 grey
 * photo, with or without two coloured boxes, saves it, opens the screen, and waits until the erase
 * view model holds the decoded bitmap. The first test turns super erase on through the onboarding,
 * erases the suggested box, and saves. The other tests cover a photo with no objects and a file
 * that cannot be decoded.
 */
package ixvelio.app.remove.screen.removeobj

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.alert.ErrorDialog
import app.dialog.SaveImageDialog
import ixvelio.app.remove.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppReset
import testing.RunningBackend
import testing.Screens
import testing.waitUntil

/** Remove objects: super erase finds the photo's objects, the chosen one is erased, and the picture is saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemoveObjectActivityTest {
    @get:Rule
    val reset = AppReset()

    @get:Rule
    val backend = RunningBackend()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A 200 x 150 grey photo, with a 40 x 30 red box at (30, 40) and a 60 x 80 blue one at (120, 50) when [objects]. */
    private fun open(objects: Boolean): RemoveObjectActivity {
        val photo = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888)
        Canvas(photo).apply {
            drawColor(Color.rgb(200, 200, 200))
            if (objects) {
                // save() and restore() undo this clip before the next one. Without them, the blue
                // clip would intersect the red one, (30..70, 40..70) with (120..180, 50..130),
                // which is empty, and nothing blue would be drawn.
                save(); clipRect(30, 40, 70, 70); drawColor(Color.rgb(220, 30, 30)); restore()
                // Covers x 120..180 and y 50..130, so (150, 90) used later lies inside the blue
                // box.
                clipRect(120, 50, 180, 130); drawColor(Color.rgb(30, 30, 200))
            }
        }
        val file = File(app.cacheDir, "photo.png").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Waits for the decoded bitmap, so every caller gets a screen whose image is ready.
        return open(file).also { activity -> waitUntil { activity.eraseViewModel.stateFlow.value.bitmap != null } }
    }

    /**
     * Opens the screen for any file without waiting for a bitmap, which lets the broken-file test
     * use it.
     */
    private fun open(file: File): RemoveObjectActivity =
        Screens.open(RemoveObjectActivity::class.java, Intent(app, RemoveObjectActivity::class.java).putExtra("uri", Uri.fromFile(file)))

    /**
     * The container holding one button per detected object.
     */
    private fun objectButtons(activity: Activity) = activity.findViewById<LinearLayout>(R.id.remove_object_objects)!!

    @Test
    fun superEraseFindsTheObjectsAndTheChosenOneIsErasedAndSaved() {
        val activity = open(objects = true)
        // The onboarding shows over the screen; its switch turns super erase on.
        activity.findViewById<View>(R.id.onboarding_super_erase_switch_view)!!.performClick()
        // The onboarding's parent is hidden once the switch is used.
        assertEquals(View.GONE, (activity.findViewById<View>(R.id.layout_super_erase_onboarding)!!.parent as View).visibility)
        // One button for each of the two boxes.
        waitUntil { objectButtons(activity).childCount == 2 }
        // The smaller box is listed first and suggested (the largest object is not).
        assertEquals("Object 0 (40 × 30)", (objectButtons(activity).getChildAt(0) as TextView).text.toString())
        // The suggestion is shown because at least one object is suggested.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.remove_object_suggestion)!!.visibility)

        // Chooses the first listed object, the red 40 x 30 box.
        objectButtons(activity).getChildAt(0).performClick()
        // Kept so the wait below can tell, by reference, when a new bitmap replaces it.
        val before = activity.eraseViewModel.stateFlow.value.bitmap!!
        activity.findViewById<View>(R.id.remove_object_erase)!!.performClick()
        // Compares by identity, so it waits for a new bitmap object rather than for a pixel
        // change.
        waitUntil { activity.eraseViewModel.stateFlow.value.bitmap !== before }
        val erased = activity.eraseViewModel.stateFlow.value.bitmap!!
        // Pixel (50, 55) lies inside the red box (30..70, 40..70) and now shows the grey
        // background. The blue box pixel (150, 90) is unchanged.
        assertEquals(Color.rgb(200, 200, 200), erased.getPixel(50, 55))
        assertEquals(before.getPixel(150, 90), erased.getPixel(150, 90))

        activity.findViewById<View>(R.id.remove_object_save)!!.performClick()
        // The save dialog showing is the signal that saving finished, and by then the result is OK
        // and carries a uri.
        waitUntil { activity.supportFragmentManager.fragments.any { it is SaveImageDialog } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertNotNull(shadowOf(activity).resultIntent.getParcelableExtra<Uri>("uri"))

        // The onboarding shows once.
        assertNull(open(objects = true).findViewById<View>(R.id.layout_super_erase_onboarding))
    }

    @Test
    fun aPhotoWithNothingOnItListsNoObjectsAndSuggestsNone() {
        val activity = open(objects = false)
        // Turns super erase on directly through the view model, without using the onboarding
        // switch.
        activity.viewModel.superErase.value = true
        waitUntil { activity.findViewById<TextView>(R.id.remove_object_status)!!.text == "0 objects found" }
        assertEquals(0, objectButtons(activity).childCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.remove_object_suggestion)!!.visibility)
        // With no objects there is nothing to erase, so the erase button stays disabled.
        assertFalse(activity.findViewById<View>(R.id.remove_object_erase)!!.isEnabled)
    }

    @Test
    fun aFileThatIsNoPictureShowsTheErrorDialog() {
        // A text file with a .png name, so decoding it fails.
        val file = File(app.cacheDir, "broken.png").apply { writeText("not a picture") }
        val activity = open(file)
        waitUntil { activity.supportFragmentManager.fragments.any { it is ErrorDialog } }
        // The error leaves no bitmap in the erase view model.
        assertNull(activity.eraseViewModel.stateFlow.value.bitmap)
    }
}
