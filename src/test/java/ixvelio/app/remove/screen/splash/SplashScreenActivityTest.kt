/*
 * Builds the splash activity and advances the main looper by five seconds of simulated time. It
 * then checks that the progress bar reached 100, that the next started activity is the home
 * screen, and that the splash is finishing.
 */
package ixvelio.app.remove.screen.splash

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppReset
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {
    @get:Rule
    val reset = AppReset()


    @Test
    fun splashRunsItsProgressThenOpensHome() {
        val activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

        // Five simulated seconds are enough for the progress and the hand-off to home to complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals(100, activity.binding.loadingProgress.progress)
        val next = shadowOf(activity).nextStartedActivity
        // Compared by class name, so the test needs no reference to the home class.
        assertEquals("ixvelio.app.remove.screen.home.HomeComposeActivity", next.component?.className)
        assertTrue(activity.isFinishing)
    }
}
