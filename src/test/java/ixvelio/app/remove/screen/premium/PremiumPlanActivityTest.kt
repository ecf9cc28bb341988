package ixvelio.app.remove.screen.premium

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

        waitFor { texts(activity).contains("The purchase was not completed. You are still on the free plan.") }
        assertFalse(PreferenceHelper.isPremium())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun restoreFindsNothing() {
        val activity = start()

        click(activity, "Restore purchases")

        waitFor { texts(activity).contains("No purchases were found to restore.") }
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

    /** Runs the main looper until [done] holds (the subscription sync writes its store off the main thread). */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun root(view: View): ViewRootForTest? =
            view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
                (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) }
            }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
    }

    private fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(activity: Activity, text: String) {
        val node = nodes(activity).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
