/*
 * Setting items or selectedItem requests a rebuild, so every change redraws the strip. Each
 * category becomes a CategoryModel titled by titleName or else its id, and marked selected when it
 * equals selectedItem, or when it is the first category while none is selected. A click stores its
 * category as selectedItem before invoking the callback with that category and its index.
 */
package ixvelio.app.remove.snapbg.screen.home.list

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelWithView
import dimens.dpInt
import ixvelio.app.remove.snapbg.data.SnapBGHomeTemplateCategory

/** The category strip: one chip per category; a click selects it and calls the callback with its position. */
class TemplateCategoryController : EpoxyController() {
    var items: List<SnapBGHomeTemplateCategory> = emptyList()
        set(value) { field = value; requestModelBuild() }
    var selectedItem: SnapBGHomeTemplateCategory? = null
        set(value) { field = value; requestModelBuild() }
    private var callback: ((SnapBGHomeTemplateCategory, Int) -> Unit)? = null

    fun setCallback(callback: (SnapBGHomeTemplateCategory, Int) -> Unit) {
        this.callback = callback
    }

    override fun buildModels() {
        // items.first() is only reached inside this loop, so an empty list builds no models and
        // never throws; a category without an id gets its index as the model id.
        items.forEachIndexed { index, category ->
            CategoryModel(category.titleName ?: category.id.orEmpty(), category == (selectedItem ?: items.first())) {
                selectedItem = category
                callback?.invoke(category, index)
            }.id("category", category.id ?: index.toString()).addTo(this)
        }
    }

    private data class CategoryModel(val title: String, val selected: Boolean, val onClick: () -> Unit) : EpoxyModelWithView<TextView>() {
        override fun buildView(parent: ViewGroup) = TextView(parent.context).apply {
            setPadding(12f.dpInt, 6f.dpInt, 12f.dpInt, 6f.dpInt)
        }

        override fun bind(view: TextView) {
            view.text = title
            view.setTextColor(if (selected) Color.BLACK else Color.GRAY)
            view.setOnClickListener { onClick() }
        }

        /**
         * Epoxy rebinds a model only when equals reports a change, and onClick is left out here,
         * so a chip whose title and selection are unchanged keeps the click listener from its
         * earlier bind.
         */
        override fun equals(other: Any?) = other is CategoryModel && other.title == title && other.selected == selected && super.equals(other)
        override fun hashCode() = title.hashCode() * 31 + selected.hashCode()
    }
}
