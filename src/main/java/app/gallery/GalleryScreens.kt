package app.gallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.picker.invokeComposable
import app.template.TemplateUiState

/** A gallery entry: its title. */
data class GalleryItem(val title: String)

/** The gallery composables as the restart lambdas call them (with their composer). */
object GalleryScreens {
    /** The item's card; a tap runs [onClick]. */
    @JvmStatic
    fun GalleryItemCard(item: GalleryItem, onClick: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable<Unit>({ Text(item.title, modifier.clickable { onClick() }) }, Unit, composer, changed)

    /** The templates of [state]; a tap hands the template's name to [onPick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TemplatePicker(state: TemplateUiState, onPick: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable<Unit>({
            Column(modifier) { state.templates.forEach { name -> Text(name, Modifier.clickable { (onPick as (String) -> Any?)(name) }) } }
        }, Unit, composer, changed)
}
