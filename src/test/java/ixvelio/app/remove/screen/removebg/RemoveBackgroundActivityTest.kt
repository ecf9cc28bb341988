/*
 * Tests the background removal screen against the running backend. open() writes a 60 x 60 photo
 * to the cache, starts the screen with its file uri, and waits until both a mask exists and the
 * editor view has a size. stroke() maps a photo pixel to view coordinates and sends a short drag.
 * maskAlpha() reads the mask the view currently holds. Alpha 0 there marks removed pixels and 255
 * marks kept ones. The tests cover the backend cutout, erasing and restoring, undo and redo, and
 * applying the result into the editor.
 */
package ixvelio.app.remove.screen.removebg

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.core.app.ActivityCompat
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import removebg.RemoveBgViewModel
import testing.AppReset
import testing.RunningBackend
import testing.Screens
import testing.waitUntil

/** A picked photo comes back cut out by the backend; the brush erases and restores, undo and redo step, apply goes on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemoveBackgroundActivityTest {
    @get:Rule
    val reset = AppReset()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule
    val backend = RunningBackend()

    /** Opens the screen with a 60 x 60 photo: a red square (20..40) on a white background. */
    private fun open(): RemoveBackgroundActivity {
        val photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)
        Canvas(photo).apply { drawColor(Color.WHITE); clipRect(20, 20, 40, 40); drawColor(Color.RED) }
        // PNG is lossless, so the red square's edges survive the round trip through the file
        // exactly.
        val file = File(app.cacheDir, "picked.png").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val activity = Screens.open(RemoveBackgroundActivity::class.java, Intent(app, RemoveBackgroundActivity::class.java).putExtra("uri", Uri.fromFile(file)))
        // The width check matters because stroke() scales by the view's size, and a view that is
        // not laid out has width 0.
        waitUntil { activity.getViewModel<RemoveBgViewModel>().state.value.maskBitmap != null && pad(activity).width > 0 }
        return activity
    }

    private fun pad(activity: RemoveBackgroundActivity): RemoveBackgroundEditorView = ActivityCompat.requireViewById<RemoveBackgroundEditorView>(activity, R.id.v_snap_pad)

    /** A short brush stroke around the photo's pixel (x, y). */
    private fun stroke(pad: RemoveBackgroundEditorView, x: Int, y: Int) {
        // Treats the photo as fitted to the view's shorter side and centred. For a 360 x 500 view,
        // scale is 6, the x offset is 0 and the y offset is 70, so photo pixel (30, 30) lands at
        // (180, 250).
        val scale = minOf(pad.width, pad.height) / 60f
        val px = (pad.width - 60 * scale) / 2 + x * scale
        val py = (pad.height - 60 * scale) / 2 + y * scale
        val time = SystemClock.uptimeMillis()
        // Down, move and up share one timestamp and y, stepping 0, 2 and 4 view pixels to the
        // right, so the brush covers a tiny area around the target.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 2f, MotionEvent.ACTION_UP to 4f).forEach { (action, dx) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time, action, px + dx, py, 0))
        }
        // Runs the work the touch events posted, so the mask is updated before it is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Throws if the view has no mask yet, which open() rules out by waiting for one.
     */
    private fun maskAlpha(activity: RemoveBackgroundActivity, x: Int, y: Int) = Color.alpha(pad(activity).currentMask()!!.getPixel(x, y))

    @Test
    fun pickedPhotoComesBackWithItsBackgroundRemoved() {
        val activity = open()
        // The result uri is a file uri, so its path can be decoded directly.
        val cutout = BitmapFactory.decodeFile(Uri.parse(activity.getViewModel<RemoveBgViewModel>().state.value.resultUri).path)
        // Pixel (2, 2) lies in the white background and must be transparent. Pixel (30, 30) is
        // inside the red square (20..40) and keeps its colour.
        assertEquals(0, Color.alpha(cutout.getPixel(2, 2)))
        assertEquals(Color.RED, cutout.getPixel(30, 30))
        assertEquals(0, maskAlpha(activity, 2, 2))
        assertEquals(255, maskAlpha(activity, 30, 30))
    }

    @Test
    fun eraseAndRestoreChangeTheMask() {
        val activity = open()
        stroke(pad(activity), 30, 30)
        // The default brush erases, so the stroke over the kept square turns its mask to 0.
        assertEquals(0, maskAlpha(activity, 30, 30))

        // Tab 1 switches the brush to restore, shown by the later stroke at (5, 5) turning removed
        // background back to 255.
        ActivityCompat.requireViewById<TabLayout>(activity, R.id.tab_layout).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        stroke(pad(activity), 5, 5)
        assertEquals(255, maskAlpha(activity, 5, 5))
    }

    @Test
    fun undoAndRedoStepThroughTheStrokes() {
        val activity = open()
        val undo = ActivityCompat.requireViewById<android.view.View>(activity, R.id.undo)
        val redo = ActivityCompat.requireViewById<android.view.View>(activity, R.id.redo)
        // Nothing can be undone before the first stroke.
        assertFalse(undo.isEnabled)
        stroke(pad(activity), 30, 30)
        assertTrue(undo.isEnabled)

        undo.performClick()
        // Undoing the only stroke brings the erased square back to 255. Undo is then disabled and
        // redo becomes enabled.
        assertEquals(255, maskAlpha(activity, 30, 30))
        assertFalse(undo.isEnabled)
        assertTrue(redo.isEnabled)

        redo.performClick()
        assertEquals(0, maskAlpha(activity, 30, 30))
        // After redoing the only stroke, there is nothing left to redo.
        assertFalse(redo.isEnabled)
    }

    @Test
    fun appliedResultGoesOnToTheEditor() {
        val activity = open()
        stroke(pad(activity), 30, 30)
        ActivityCompat.requireViewById<EditorBottomBar>(activity, R.id.bottom_bar).applyButton.performClick()

        var next: Intent? = null
        // Each call to nextStartedActivity removes the intent from the queue, so the one found is
        // captured into next inside the poll.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainEditorActivity::class.java.name, next!!.component!!.className)
        val result = BitmapFactory.decodeFile(next!!.getParcelableExtra<Uri>("uri")!!.path)
        // The stroked pixel stays transparent, while (22, 22), inside the square but away from the
        // stroke, is still red.
        assertEquals(0, Color.alpha(result.getPixel(30, 30)))
        assertEquals(Color.RED, result.getPixel(22, 22))
        // The screen closes once it has handed the result to the editor.
        assertTrue(activity.isFinishing)
    }
}
