package app.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import ixvelio.app.remove.R
import testing.waitUntil
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppReset
import testing.Screens
import testing.click
import testing.semanticsNodes

/** The merged statics of AbstractBarcodeWriter: the barcode writer, the view scope and the country picker in its bottom sheet. */
@RunWith(RobolectricTestRunner::class)
class AbstractBarcodeWriterTest {
    @get:Rule
    val reset = AppReset()

    @Test
    fun encodesTheModulesWithTheMarginAndRefusesEmptyContents() {
        val writer = object : AbstractBarcodeWriter() {
            override fun renderInto(context: Context, original: Any, resultBitmap: Any, layoutParams: Any) = Unit
            override fun encodePattern(contents: String?) = contents!!.map { it == '1' }.toBooleanArray()
            override fun renderToCache(context: Context?, text: String?, original: Any?, resultBitmap: Any?, layoutParams: Any?) = Unit
        }
        // 5 modules + margin 4 = 9 columns; 200 / 9 = 22 px a module, (200 - 110) / 2 = 45 px on the left.
        val matrix = writer.encode("10110", BarcodeFormat.CODE_128, 0, 0, mapOf(EncodeHintType.MARGIN to 4))
        assertEquals(200, matrix.width)
        assertEquals(listOf(false, true, false, true, true), listOf(44, 45, 67, 89, 111).map { matrix.get(it, 100) })
        assertThrows(IllegalArgumentException::class.java) { writer.encode("", BarcodeFormat.CODE_128, 0, 0) }
    }

    @Test
    fun theViewScopeIsKeptOnTheViewAndCancelledWhenItLeavesTheWindow() {
        val activity = Screens.track(Robolectric.buildActivity(ComponentActivity::class.java)).setup().get()
        val view = View(activity)
        val root = FrameLayout(activity).also { it.addView(view) }
        activity.setContentView(root)
        val scope = AbstractBarcodeWriter.getViewScope(view)
        assertSame(scope, AbstractBarcodeWriter.getViewScope(view))
        val job = scope.launch { awaitCancellation() }
        root.removeView(view)
        assertTrue(job.isCancelled)
        assertNull(view.getTag(R.id.view_scope))
    }

    @Test
    fun theCountryPickerOpensAndPicks() {
        var picked: Any? = null
        val activity = Screens.track(Robolectric.buildActivity(ComponentActivity::class.java)).setup().get()
        activity.setContent {
            AbstractBarcodeWriter.countrySelector(listOf("France", "Germany"), { picked = it }, w0.o_2(currentComposer), 0)
        }
        waitUntil { node(activity, "selected_country") != null }
        click(activity, "selected_country")
        waitUntil { node(activity, "country_Germany") != null }
        click(activity, "country_Germany")
        waitUntil { node(activity, "country_Germany") == null }
        click(activity, "country_confirm")
        assertEquals("Germany", picked)
    }

    @Test
    fun theSheetsDragHandleDismissesTheSelectorWithTheDevicesCountry() {
        var picked: Any? = null
        val activity = Screens.track(Robolectric.buildActivity(ComponentActivity::class.java)).setup().get()
        activity.setContent {
            AbstractBarcodeWriter.countrySelector(listOf("France", "Germany"), { picked = it }, w0.o_2(currentComposer), 0)
        }
        waitUntil { handle(activity) != null }
        val dismiss = handle(activity)!!.config[SemanticsActions.Dismiss]
        assertEquals("Dismiss bottom sheet", dismiss.label)
        dismiss.action!!.invoke()
        waitUntil { picked != null }
        assertEquals(java.util.Locale.getDefault().getDisplayCountry(java.util.Locale.US), picked)
    }

    private fun handle(activity: ComponentActivity): SemanticsNode? =
        semanticsNodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.Dismiss) != null }

    private fun node(activity: ComponentActivity, tag: String): SemanticsNode? =
        semanticsNodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
}
