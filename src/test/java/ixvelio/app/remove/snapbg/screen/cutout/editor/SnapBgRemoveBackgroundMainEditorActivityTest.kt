/*
 * Checks the snap-bg cut-out editor with a 60 x 60 blue origin and a mask whose white square
 * covers 10..50. A single tap at the image centre erases there and enables undo. Confirm is then
 * polled until the activity finishes. Finally the returned cut-out's pixels and result file are
 * checked.
 */
package ixvelio.app.remove.snapbg.screen.cutout.editor

import android.app.Activity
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
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.snapbg.screen.home.SnapBGRemoveBackgroundItem
import ixvelio.app.remove.snapbg.screen.removebg.RemovedImageData
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppReset
import testing.Screens

/** The snap-bg cut-out editor erases with the brush, undoes, and hands the saved cut-out back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SnapBgRemoveBackgroundMainEditorActivityTest {
    @get:Rule
    val reset = AppReset()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Writes a 60 x 60 ARGB bitmap, drawn by the given block, to a PNG in the cache folder and
     * returns the file.
     */
    private fun png(name: String, draw: Canvas.() -> Unit) = File(app.cacheDir, name).apply {
        val bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).also { Canvas(it).draw() }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun editedCutoutIsHandedBack() {
        val origin = png("origin.png") { drawColor(Color.BLUE) }
        // White only inside the clip rectangle from 10,10 to 50,50; everything else stays
        // transparent.
        val mask = png("mask.png") { clipRect(10, 10, 50, 50); drawColor(Color.WHITE) }
        val data = RemovedImageData(Uri.fromFile(origin), Uri.fromFile(mask))
        val activity = Screens.open(
            SnapBgRemoveBackgroundMainEditorActivity::class.java,
            Intent(app, SnapBgRemoveBackgroundMainEditorActivity::class.java).putExtra("data", data),
        )
        shadowOf(Looper.getMainLooper()).idle()
        val area = activity.binding.touchArea
        val scale = minOf(area.width, area.height) / 60f
        // Maps image pixel (30, 30) into the touch area, with the image fitted to the shorter side
        // and centred. For a 360 x 600 area the scale is 6, x = 0 + 180 = 180 and y = 120 + 180 =
        // 300.
        val (x, y) = (area.width - 60 * scale) / 2 + 30 * scale to (area.height - 60 * scale) / 2 + 30 * scale
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point and time make one dab of the brush.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            area.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.binding.undoButton.isEnabled)

        activity.binding.confirmButton.performClick()
        // The confirm result arrives later, so main-looper work is run every 20 ms until the
        // activity finishes or 10 s pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val item = shadowOf(activity).resultIntent.getParcelableExtra<SnapBGRemoveBackgroundItem>("data")!!
        val cutout = BitmapFactory.decodeFile(item.originUri!!.path)
        // (5, 5) lies outside the mask, so it is clear; (30, 30) was erased by the tap; (12, 12)
        // is inside the mask and untouched by the brush, so it keeps the origin's blue.
        assertEquals(0, Color.alpha(cutout.getPixel(5, 5)))
        assertEquals(0, Color.alpha(cutout.getPixel(30, 30)))
        assertEquals(Color.BLUE, cutout.getPixel(12, 12))
        assertTrue(File(item.resultUri!!.path!!).exists())
    }
}
