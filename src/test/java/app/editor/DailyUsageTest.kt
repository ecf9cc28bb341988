/*
 * Checks that a counter saved on an earlier day is reset when the object removal screen's view
 * model loads. The test stores yesterday's counter through PreferenceHelper, opens
 * RemoveObjectActivity with Robolectric and waits until the view model's counter has today's
 * timestamp. It then checks that the counts are zero and that the editor preview limit is no
 * longer reached.
 */
package app.editor

import hx.PreferenceHelper
import ixvelio.app.remove.data.SaveCounter
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppReset
import testing.waitUntil

/** The daily free uses that a screen's view model counts for a user who has not paid. */
@RunWith(RobolectricTestRunner::class)
class DailyUsageTest {
    @get:Rule
    val reset = AppReset()

    /**
     * Builds and resumes the activity, so its view model exists and has started loading the stored
     * counter.
     */
    private fun screenViewModel() = Robolectric.buildActivity(RemoveObjectActivity::class.java).setup().get().viewModel

    @Test
    fun aNewDayResetsTheCounters() {
        // Exactly 24 hours earlier, so the stored timestamp falls on an earlier calendar day than
        // now.
        val yesterday = System.currentTimeMillis() - 24 * 60 * 60 * 1000L
        // Runs the save to completion before the screen opens, so the view model finds the old
        // counter when it loads.
        runBlocking { PreferenceHelper.saveCounter(SaveCounter(yesterday, 1, 3)) }
        val viewModel = screenViewModel()
        // The view model loads and resets the counter asynchronously. Waiting for a same-day
        // timestamp ensures the reset has happened before any count is read.
        waitUntil { viewModel.saveCounter?.let { PreferenceHelper.isSameDay(it.timestamp, System.currentTimeMillis()) } == true }

        assertEquals(0, viewModel.saveCounter!!.enhanceVideo)
        assertEquals(0, viewModel.saveCounter!!.editorPreview)
        assertFalse(PremiumViewModel.isLimitReached(viewModel, "editor_preview"))
        assertEquals(3, viewModel.purchaseState.value.editorPreview)
    }
}
