/*
 * Drives two screens under Robolectric to check two of EventLambda's cases: the editor's adjust
 * menu, and closing the paywall opened with should_open_home_screen_after_close. NATIVE graphics
 * mode lets the editor render real bitmaps. The RunningBackend rule is held for every test. Each
 * test opens its screen through Screens.open and waits or idles before it acts and asserts.
 */
package app.auth

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.screen.home.HomeComposeActivity
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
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

/** EventLambda's cases as the screens in the build reach them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventLambdaTest {
    @get:Rule
    val reset = AppReset()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @get:Rule
    val backend = RunningBackend()

    @Test
    fun aTappedAdjustToolTakesTheSliderValue() {
        val file = File(app.cacheDir, "picked.png")
        // Writes a blank 40 by 30 PNG to the cache, so the editor has an image file to open.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(app, MainEditorActivity::class.java).putExtra("uri", Uri.fromFile(file)).putExtra("service", "editor_preview")
        val editor = Screens.open(MainEditorActivity::class.java, intent)
        // Waits for the rendered image before the adjust tab is used.
        waitUntil { editor.binding.gpuImageView.renderedBitmap != null }
        editor.binding.tabAdjust.performClick()
        val menu = editor.binding.editorMenuView.menuAdjust
        waitUntil { menu.findViewWithTag<View>("contrast") != null }

        // Case 25: the tap selects the tool, so the slider's drag adjusts contrast, not brightness.
        menu.findViewWithTag<View>("contrast").performClick()
        menu.slider.progress = menu.slider.max
        // Setting progress in code does not end a drag, so the listener's onStopTrackingTouch is
        // called by hand to commit the max value.
        shadowOf(menu.slider).onSeekBarChangeListener.onStopTrackingTouch(menu.slider)
        waitUntil { editor.viewModel.editorState.value.adjustState != null }

        // Only contrast may appear among the adjusted values; a brightness key would mean the tap
        // did not switch tools.
        assertEquals(setOf("contrast"), editor.viewModel.editorState.value.adjustState!!.values.keys)
    }

    @Test
    fun closingThePaywallThatReplacedHomeOpensHome() {
        val intent = Intent(app, PremiumPlanActivity::class.java).putExtra("should_open_home_screen_after_close", true)
        val activity = Screens.open(PremiumPlanActivity::class.java, intent)
        shadowOf(Looper.getMainLooper()).idle()

        // Case 19: the plan is not active, so home opens and the screen finishes.
        fun root(view: android.view.View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Flattens the semantics tree depth-first, with each node before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Finds the first node whose text includes "Close" and that has a click action, then runs
        // that action as a tap would.
        all(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Close" } && node.config.getOrNull(SemanticsActions.OnClick) != null
        }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity gives the next intent the app started, here the one for home.
        assertEquals(HomeComposeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
