/*
 * Opens the premium plan screen with a remote config file whose path is passed through the
 * "remoteConfig" system property, then checks which plans it shows with prices. It picks one plan,
 * presses Buy, and checks that the flow ends with the not-completed message. The user must still
 * not be premium, and the screen must stay open.
 */
package ixvelio.app.remove.screen.premium

import android.os.Looper
import hx.PreferenceHelper
import java.io.File
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppReset
import testing.click
import testing.texts
import testing.waitUntil

/** The paywall: the plans that the remote config names, priced by the billing stand-in's store. */
@RunWith(RobolectricTestRunner::class)
class PremiumPlanActivityTest {
    @get:Rule
    val reset = AppReset()

    @After
    fun noRemoteConfig() {
        // Cleared after each test so the property does not carry over into later tests in the same
        // JVM.
        System.clearProperty("remoteConfig")
    }

    @Test
    fun theChosenPlanIsBoughtAndThePaymentEndsUnpaid() {
        val config = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }
        config.writeText("""{"PREMIUM_PLANS": ["premium_yearly", "premium_lifetime", "not_on_sale"]}""")
        // Set before the activity is built on the next line, so the config is already in place
        // when setup() runs the creation callbacks.
        System.setProperty("remoteConfig", config.path)
        val activity = Robolectric.buildActivity(PremiumPlanActivity::class.java).setup().get()
        // Runs the work posted to the main looper during setup before the screen is polled.
        shadowOf(Looper.getMainLooper()).idle()

        waitUntil(activity) { texts(activity).containsAll(listOf("premium_yearly", "$39.99", "premium_lifetime", "$59.99")) }
        // "not_on_sale" is named in the config but must not appear, unlike the two plans that got
        // prices.
        assertFalse(texts(activity).contains("not_on_sale"))
        click(activity, "premium_lifetime")
        click(activity, "Buy")

        // Buying the chosen plan ends in this message, and neither premium status nor a finishing
        // screen may follow.
        waitUntil(activity) { texts(activity).contains("The purchase was not completed. You are still on the free plan.") }
        assertFalse(PreferenceHelper.isPremium())
        assertFalse(activity.isFinishing)
    }
}
