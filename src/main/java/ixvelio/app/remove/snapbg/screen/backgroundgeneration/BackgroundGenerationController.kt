/*
 * Turns categories of generated templates into a flat Epoxy list, making each template a
 * TemplateListItemModel and optionally ending with one generate-more item that shows numGenMore
 * and the pro badge. Every setter stores its value and calls requestModelBuild, so each change
 * rebuilds the list.
 */
package ixvelio.app.remove.snapbg.screen.backgroundgeneration

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelWithView
import ixvelio.app.remove.R
import ixvelio.app.remove.snapbg.data.SnapBGHomeTemplateCategory
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.screen.home.list.TemplateListItemModel

/** The generated backgrounds, then a "generate more" item when [showGenMore]. */
class BackgroundGenerationController(
    private val onTemplateClick: (Template) -> Unit,
    private val onGenerateMore: () -> Unit,
) : EpoxyController() {
    private var items: List<Template> = emptyList()
    private var isPro = false
    var numGenMore = 0
        set(value) { field = value; requestModelBuild() }
    var showGenMore = false
        set(value) { field = value; requestModelBuild() }

    fun setItems(categories: List<SnapBGHomeTemplateCategory>) {
        // Categories are flattened in order and a null items list counts as empty, so two
        // categories of 3 and 2 templates give 5 models.
        items = categories.flatMap { it.items.orEmpty() }
        requestModelBuild()
    }

    fun setPro(pro: Boolean) {
        isPro = pro
        requestModelBuild()
    }

    override fun buildModels() {
        items.forEach { template ->
            TemplateListItemModel().apply {
                // The id joins a fixed prefix with the template id, so Epoxy matches a template
                // across rebuilds by that id alone.
                id("generated", template.id)
                item = template
                gridCol = "generated"
                // The model keeps the first listener it bound (see TemplateListItemModel), so the click
                // looks the template up as it is now (generated or not).
                clickListener = View.OnClickListener { onTemplateClick(items.first { it.id == template.id }) }
            }.addTo(this)
        }
        // The generate-more item is added only when showGenMore is true, and always last, after
        // every template.
        if (showGenMore) GenerateMoreModel(numGenMore, isPro, onGenerateMore).id("generate_more").addTo(this)
    }

    private data class GenerateMoreModel(val numMore: Int, val isPro: Boolean, val onClick: () -> Unit) : EpoxyModelWithView<GenerateMoreItemView>() {
        override fun buildView(parent: ViewGroup) = GenerateMoreItemView(parent.context)

        override fun bind(view: GenerateMoreItemView) {
            view.numMore = numMore
            view.isPro = isPro
            view.clickListener = View.OnClickListener { onClick() }
            view.binding.generateMore.text = view.resources.getString(R.string.background_generation_more, numMore)
            view.binding.icGenmorePro.visibility = if (isPro) View.GONE else View.VISIBLE
            view.setOnClickListener { ItemClickDispatcher(view, 0).invoke(it) }
        }

        /**
         * onClick is left out of equality, so a new lambda on its own does not make Epoxy rebind,
         * while a change to numMore or isPro does.
         */
        override fun equals(other: Any?) = other is GenerateMoreModel && other.numMore == numMore && other.isPro == isPro && super.equals(other)
        /**
         * For example, numMore = 3 with isPro false gives 93 plus Boolean's hash of 1237, which is
         * 1330.
         */
        override fun hashCode() = numMore * 31 + isPro.hashCode()
    }
}
