/*
 * Tests the super erase onboarding against the running backend. openEditor() opens the screen,
 * taps the sample, runs the main looper, then starts a scan and returns without waiting for it.
 * The tests check the order objects are listed in, erasing the first one, and a scan whose backend
 * answer is delayed until it times out. The main looper is driven by hand through idle() and
 * idleFor().
 */
package ixvelio.app.remove.screen.removeobj.onboarding

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import app.dialog.MessageDialog
import app.editor.nav.SCAN_TIMEOUT_MILLIS
import ixvelio.app.remove.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import testing.waitUntil

/** Super erase: the backend finds the sample's objects, erases the chosen one, and a slow scan times out. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SuperEraseOnboardingActivityTest {
    @get:Rule
    val reset = AppReset()

    @get:Rule
    val backend = RunningBackend()

    /**
     * idle() between the two taps lets the work posted by the sample tap run before the scan is
     * started.
     */
    private fun openEditor(): SuperEraseOnboardingActivity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = Screens.open(SuperEraseOnboardingActivity::class.java, Intent(app, SuperEraseOnboardingActivity::class.java))
        activity.findViewById<View>(R.id.super_erase_try_sample)!!.performClick()
        idle()
        activity.findViewById<View>(R.id.super_erase_scan)!!.performClick()
        return activity
    }

    @Test
    fun scanListsTheObjectsSuggestedFirstSmallestFirst() {
        val activity = openEditor()
        waitUntil { activity.viewModel.stateFlow.value.objectDetectPositionList.isNotEmpty() }
        // The sample: a 120 x 140 subject, a 50 x 30 box and a 41 x 41 disc; all but the subject are suggested.
        val listed = activity.findViewById<LinearLayout>(R.id.super_erase_objects)!!.children.map { (it as Button).text.toString() }.toList()
        // The suggested objects come first, smaller area first: 50 x 30 is 1500 and 41 x 41 is
        // 1681. The unsuggested 120 x 140 subject comes last.
        assertEquals(listOf("Object 2 (50 × 30)", "Object 0 (41 × 41)", "Object 1 (120 × 140)"), listed)
        // Every detected object must carry a mask image.
        assertTrue(activity.viewModel.stateFlow.value.objectDetectPositionList.all { it.maskImageBase64 != null })
    }

    @Test
    fun erasingTheChosenObjectChangesTheImage() {
        // Both media permissions are granted before the screen opens.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val activity = openEditor()
        waitUntil { activity.viewModel.stateFlow.value.objectDetectPositionList.isNotEmpty() }
        // The first button is the 50 x 30 box, according to the order checked in the test above.
        activity.findViewById<LinearLayout>(R.id.super_erase_objects)!!.getChildAt(0).performClick()
        idle()
        // The result fragment is the primary navigation fragment of the container's child fragment
        // manager. The cast fails if another fragment is primary there.
        val result = activity.supportFragmentManager.findFragmentById(R.id.super_erase_container)!!.childFragmentManager.primaryNavigationFragment as SuperEraseResultFragment
        val before = result.viewModel.stateFlow.value.bitmap!!
        activity.findViewById<View>(R.id.super_erase_erase)!!.performClick()
        // Waits until the bitmap is replaced by a new object, compared by reference.
        waitUntil { result.viewModel.stateFlow.value.bitmap !== before }
        // The 50 x 30 box (at 250, 180) is gone: its pixels take the background's colour.
        val erased = result.viewModel.stateFlow.value.bitmap!!
        // The box spans x 250..300 and y 180..210, so (275, 195) is inside it and must change.
        // Pixel (240, 195), just left of the box, gives the background colour it must now match.
        assertNotEquals(before.getPixel(275, 195), erased.getPixel(275, 195))
        assertEquals(erased.getPixel(240, 195), erased.getPixel(275, 195))
    }

    @Test
    fun aSlowScanShowsCancelThenTimesOutIntoTheErrorState() {
        // Every backend answer is held back for a minute of delay.
        backend.server.answerDelay = Duration.ofMinutes(1)
        val activity = openEditor()
        // After 3.5 seconds of looper time the scan is still running, and the cancel button is
        // visible.
        idleFor(3_500)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.super_erase_cancel)!!.visibility)
        // Advancing by the full timeout, on top of the 3.5 seconds already spent, moves past the
        // scan's time limit.
        idleFor(SCAN_TIMEOUT_MILLIS)
        waitUntil { activity.supportFragmentManager.fragments.any { it is MessageDialog } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().first()
        // The dialog shown is the timeout error, identified by its title string.
        assertEquals(activity.getString(R.string.popup_error_timeout_title), dialog.title)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Advances the main looper's clock and runs the tasks that fall due within that time.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
