/*
 * Draws the selector sheet in a column from two caller-owned states. showPicker is set to true by
 * a tap on the row, which opens the picker, and selected holds the country the row shows. The
 * confirm button passes selected's value to the callback, falling back to displayCountry when that
 * value is null.
 */
package countrypicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.picker.invokeComposable
import app.ui.AbstractBarcodeWriter
import ixvelio.app.remove.R

/**
 * The selector sheet: the chosen country (the device's at first); a tap on it opens the picker, and
 * the button hands the chosen country to the callback.
 */
class SelectorSheetContent(
    private val onCountrySelected: (Any?) -> Unit,
    private val displayCountry: String,
    private val showPicker: MutableState<Any?>,
    private val selected: MutableState<Any?>
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * The row is always drawn as selected because it shows the current choice. selected.value is
     * cast to String, so it must hold one whenever the sheet draws. The tags "selected_country"
     * and "country_confirm" let tests find the row and the button.
     */
    private val content: @Composable ColumnScope.() -> Unit = {
        Text(stringResource(R.string.country_picker_title), style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(16.dp))
        AbstractBarcodeWriter.countryRow(
            Modifier.fillMaxWidth().testTag("selected_country").clickable { showPicker.value = true }.padding(horizontal = 16.dp),
            selected.value as String, true, w0.o_2(currentComposer), 0)
        Button(onClick = { onCountrySelected(selected.value ?: displayCountry) },
            modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("country_confirm")) {
            // The button's label comes from resources, so it follows the device language.
            Text(stringResource(R.string.country_picker_confirm))
        }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = invokeComposable(content, scope, composer, changed)
}
