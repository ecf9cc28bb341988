/*
 * Keeps a template list and the selected template; changing either one rebuilds the models. Each
 * template becomes one text option, labelled with its thumbnail string or its ratio and coloured
 * blue when it is the selected one. A tap passes that template to callback.
 */
package ixvelio.app.remove.snapbg.screen.editor.resize

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelWithView
import dimens.dpInt
import ixvelio.app.remove.snapbg.data.template.Template

/** The resize sizes: one option per template (its ratio), the selected one marked; a click calls [callback]. */
class ResizeController : EpoxyController() {
    private var items: List<Template> = emptyList()
    /**
     * Compared with ==, so the option marked is the one equal to this template.
     */
    private var selected: Template? = null
    var callback: ((Template) -> Unit)? = null

    fun setItems(items: List<Template>) {
        this.items = items
        requestModelBuild()
    }

    /**
     * null marks no option.
     */
    fun setSelectedTemplate(template: Template?) {
        selected = template
        requestModelBuild()
    }

    /**
     * A template with no thumbnail and a 9 by 16 ratio is labelled "9:16". Model ids come from
     * template.id.
     */
    override fun buildModels() {
        items.forEach { template ->
            RatioModel(template.thumbnail ?: "${template.aspectRatio.width}:${template.aspectRatio.height}", template == selected) {
                // callback is read at tap time, so one set after the build still receives clicks.
                callback?.invoke(template)
            }.id("resize", template.id).addTo(this)
        }
    }

    private data class RatioModel(val label: String, val selected: Boolean, val onClick: () -> Unit) : EpoxyModelWithView<TextView>() {
        /**
         * 12 dp of padding on the sides and 8 dp at the top and bottom.
         */
        override fun buildView(parent: ViewGroup) = TextView(parent.context).apply { setPadding(12f.dpInt, 8f.dpInt, 12f.dpInt, 8f.dpInt) }

        override fun bind(view: TextView) {
            view.text = label
            view.setTextColor(if (selected) Color.BLUE else Color.DKGRAY)
            view.setOnClickListener { onClick() }
        }

        /**
         * Only the label and the selection count; the click lambda is new on every build, and
         * leaving it out keeps unchanged options from being bound again.
         */
        override fun equals(other: Any?) = other is RatioModel && other.label == label && other.selected == selected && super.equals(other)
        override fun hashCode() = label.hashCode() * 31 + selected.hashCode()
    }
}
