package ixvelio.app.remove.screen.premium

import android.os.Looper
import app.remove.model.BillingPlan
import hx.PreferenceHelper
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
import testing.waitUntil
import testing.semanticsNodes
import testing.texts
import testing.click

@RunWith(RobolectricTestRunner::class)
class PremiumPlanActivityTest {
    @get:Rule
    val reset = AppReset()

    @Test
    fun showsThePlansTheStoreSells() {
        val activity = start()

        // The stand-in store sells nothing, so the list is empty and says so.
        assertTrue(texts(activity).contains("No plans are on sale right now."))
        assertEquals(emptyList<BillingPlan>(), activity.viewModel.planState.value.plans)
    }

    @Test
    fun aPurchaseEndsUnpaidAndTheAppStaysFree() {
        val activity = start()

        activity.viewModel.purchase(activity, BillingPlan("premium_yearly", "subs", "P1Y", false, 0f, ""))

        waitUntil { texts(activity).contains("The purchase was not completed. You are still on the free plan.") }
        assertFalse(PreferenceHelper.isPremium())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun restoreFindsNothing() {
        val activity = start()

        click(activity, "Restore purchases")

        waitUntil { texts(activity).contains("No purchases were found to restore.") }
        assertFalse(PreferenceHelper.isPremium())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun closeFinishesTheScreen() {
        val activity = start()

        click(activity, "Close")

        assertTrue(activity.isFinishing)
    }

    private fun start(): PremiumPlanActivity {
        val activity = Robolectric.buildActivity(PremiumPlanActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}
