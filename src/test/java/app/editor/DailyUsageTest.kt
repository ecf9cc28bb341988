package app.editor

import android.os.Looper
import hx.PreferenceHelper
import ixvelio.app.remove.data.SaveCounter
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppReset

/** The daily free uses that a screen's view model counts for a user who has not paid. */
@RunWith(RobolectricTestRunner::class)
class DailyUsageTest {
    @get:Rule
    val reset = AppReset()

    /** Runs the main looper until [condition] holds; the settings are written on other threads. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun screenViewModel() = Robolectric.buildActivity(RemoveObjectActivity::class.java).setup().get().viewModel

    @Test
    fun aFreeUseIsCountedAndRefusedPastTheDailyLimit() {
        runBlocking { PreferenceHelper.saveCounter(SaveCounter(System.currentTimeMillis(), 0, 0)) }
        val viewModel = screenViewModel()
        waitFor { viewModel.saveCounter?.enhanceVideo == 0 }
        assertFalse(PremiumViewModel.isLimitReached(viewModel, "enhance_video"))

        viewModel.trackUsage("enhance_video")
        waitFor { viewModel.saveCounter?.enhanceVideo == 1 }
        // The default limit of enhance_video is one a day.
        assertTrue(PremiumViewModel.isLimitReached(viewModel, "enhance_video"))
        assertEquals(0, viewModel.purchaseState.value.enhanceVideo)
    }

    @Test
    fun aNewDayResetsTheCounters() {
        val yesterday = System.currentTimeMillis() - 24 * 60 * 60 * 1000L
        runBlocking { PreferenceHelper.saveCounter(SaveCounter(yesterday, 1, 3)) }
        val viewModel = screenViewModel()
        waitFor { viewModel.saveCounter?.let { PreferenceHelper.isSameDay(it.timestamp, System.currentTimeMillis()) } == true }

        assertEquals(0, viewModel.saveCounter!!.enhanceVideo)
        assertEquals(0, viewModel.saveCounter!!.editorPreview)
        assertFalse(PremiumViewModel.isLimitReached(viewModel, "editor_preview"))
        assertEquals(3, viewModel.purchaseState.value.editorPreview)
    }
}
