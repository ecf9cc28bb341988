/*
 * Renders AbstractBarcodeWriter's country selector in a bare ComponentActivity. The test finds the
 * bottom sheet's drag handle by its Dismiss semantics action and invokes that action. The
 * selector's callback must then receive the device's default country, named in US English.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppReset
import testing.Screens
import testing.semanticsNodes

/** The country picker of AbstractBarcodeWriter in its bottom sheet. */
@RunWith(RobolectricTestRunner::class)
class AbstractBarcodeWriterTest {
    @get:Rule
    val reset = AppReset()

    @Test
    fun theSheetsDragHandleDismissesTheSelectorWithTheDevicesCountry() {
        // Set by the selector's callback; it stays null until a pick is reported.
        var picked: Any? = null
        val activity = Screens.track(Robolectric.buildActivity(ComponentActivity::class.java)).setup().get()
        activity.setContent {
            AbstractBarcodeWriter.countrySelector(listOf("France", "Germany"), { picked = it }, w0.o_2(currentComposer), 0)
        }
        // Composition and the sheet's appearance happen later, so the test polls for the handle.
        waitUntil { handle(activity) != null }
        val dismiss = handle(activity)!!.config[SemanticsActions.Dismiss]
        assertEquals("Dismiss bottom sheet", dismiss.label)
        // Invokes the action as an accessibility service would, with no drag gesture.
        dismiss.action!!.invoke()
        waitUntil { picked != null }
        // With a device locale in France, for example, the expected value is "France".
        assertEquals(java.util.Locale.getDefault().getDisplayCountry(java.util.Locale.US), picked)
    }

    /**
     * The first semantics node with a Dismiss action, which the test takes to be the sheet's drag
     * handle.
     */
    private fun handle(activity: ComponentActivity): SemanticsNode? =
        semanticsNodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.Dismiss) != null }
}
