package app.template

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.picker.invokeComposable
import app.settings.SettingsStore

/** A template list's state: the template names. */
data class TemplateUiState(val templates: List<String>)

/** A template dialog's title and message. */
data class TemplateDialogState(val title: String, val message: String)

/** The template composables as the restart lambdas call them (with their composer). */
object TemplateScreens {
    /** The settings' names and values; a tap closes them ([onClose]). */
    @JvmStatic
    fun TemplateSettings(onClose: Function0<*>, modifier: Modifier, settings: SettingsStore, composer: Composer, changed: Int) =
        invokeComposable<Unit>({
            Column(modifier.clickable { onClose() }) { settings.values.forEach { (name, value) -> Text("$name: $value") } }
        }, Unit, composer, changed)

    /** The templates of [state]; "more" runs [onMore], a tap hands the name to [onPick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TemplateGrid(state: TemplateUiState, onMore: Function0<*>, onPick: Function1<*, *>, composer: Composer, changed: Int) =
        invokeComposable<Unit>({
            Column {
                state.templates.forEach { name -> Text(name, Modifier.clickable { (onPick as (String) -> Any?)(name) }) }
                IconButton(onClick = { onMore() }) { Icon(Icons.Default.MoreVert, null) }
            }
        }, Unit, composer, changed)
}
