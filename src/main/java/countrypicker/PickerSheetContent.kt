/*
 * Draws the picker sheet body inside a column. The search field writes into the caller-owned query
 * state, and each recomposition filters the country list again by that query. A tap hands the
 * country's text to onCountrySelected, and the caller closes the sheet.
 */
package countrypicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.picker.invokeComposable
import app.ui.AbstractBarcodeWriter

/** The picker sheet: the search field, then the countries matching the query; a tap picks one. */
class PickerSheetContent(
    private val sheetState: app.ui.compose.e3_2,
    private val countries: List<*>,
    private val onCountrySelected: (Any?) -> Unit,
    private val selectedCountry: String,
    private val searchQuery: MutableState<Any?>
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * searchQuery.value is cast to String, so the caller must seed the state with a String such as
     * "". Any other value fails the cast.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    private val content: @Composable ColumnScope.() -> Unit = {
        val query = searchQuery.value as String
        AbstractBarcodeWriter.countrySearchField(query, sheetState, { searchQuery.value = it }, w0.o_2(currentComposer), 0)
        val shown = countries.map { it.toString() }.filter { it.contains(query, ignoreCase = true) }
        LazyColumn(Modifier.fillMaxWidth()) {
            // The match is a case-insensitive substring test on toString(). For example, "an"
            // keeps both "Japan" and "France", and an empty query keeps every country. Each row is
            // tagged "country_" plus its name, and the current pick is drawn selected.
            items(shown) { country ->
                AbstractBarcodeWriter.countryRow(
                    Modifier.fillMaxWidth().testTag("country_$country").clickable { onCountrySelected(country) },
                    country, country == selectedCountry, w0.o_2(currentComposer), 0)
            }
        }
    }

    /**
     * Forwards Compose's scope, composer and change flags, together with the content lambda, to
     * the shared helper.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = invokeComposable(content, scope, composer, changed)
}
