/*
 * Lists the adjust tools, one model per FilterItem, with the localized title and icon taken from
 * its type. Assigning items or selectedItem requests a rebuild through the observable delegates,
 * and a click toggles the selection and passes the new one, null when cleared, to the callback.
 */
package ixvelio.app.remove.passportmaker.screen.editor.preview.adjust

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyController
import kotlin.properties.Delegates

class AdjustMenuEpoxyController(
    val context: Context,
    private val callback: (FilterItem?) -> Unit
) : EpoxyController() {


    var items: List<FilterItem> by Delegates.observable(emptyList()) { _, _, _ -> requestModelBuild() }

    var selectedItem: FilterItem? by Delegates.observable<FilterItem?>(null) { _, _, _ -> requestModelBuild() }

    override fun buildModels() {
        items.forEachIndexed { _, filter ->
            val title = context.getString(filter.type.titleRes)
            AdjustMenuItemViewModel_().apply {
                id(filter.toString())
                icon(filter.type.iconRes)
                title(title)
                selected(selectedItem == filter)
                clickListener(View.OnClickListener { onItemClickListener(filter) })

            }.also { add(it) }
        }
    }

    private fun onItemClickListener(filter: FilterItem?) {
        selectedItem = if (filter == selectedItem) null else filter
        callback(selectedItem)
    }

    /**
     * Always ends with no selection and still invokes the callback, even if nothing was selected.
     */
    fun clearCurrentSelected() {
        onItemClickListener(null)
    }
}
