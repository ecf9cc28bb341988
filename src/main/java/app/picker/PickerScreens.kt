package app.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.input.SearchFieldState

/** Picker composables as the restart lambdas call them (with their composer). */
object PickerScreens {
    /** The options, the [selected] one in bold; a tap hands the option to [onSelect]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OptionList(options: List<*>, selected: String, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
        invokeComposable<Unit>({
            Column {
                options.forEach { option ->
                    Text(
                        option.toString(),
                        Modifier.clickable { (onSelect as (Any?) -> Any?)(option) },
                        fontWeight = if (option.toString() == selected) FontWeight.Bold else null,
                    )
                }
            }
        }, Unit, composer, changed)

    /** A search field showing [query]; typing hands the text to [onQueryChange]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SearchField(query: String, state: SearchFieldState, onQueryChange: Function1<*, *>, composer: Composer, changed: Int) =
        invokeComposable<Unit>({
            OutlinedTextField(query, { (onQueryChange as (String) -> Any?)(it) }, placeholder = { Text(state.hint) })
        }, Unit, composer, changed)
}
