/*
 * Setting items requests a rebuild that turns each TemplateItem into a TemplateListItemModel
 * carrying its template, its categorySection as gridCol and a click listener reporting the index
 * and template.
 */
package ixvelio.app.remove.snapbg.screen.home.list

import android.view.View
import com.airbnb.epoxy.EpoxyController
import ixvelio.app.remove.snapbg.data.template.Template

/** The template list: one item per template; the last one asks for more. */
class TemplateController : EpoxyController() {
    var items: List<TemplateItem> = emptyList()
        set(value) { field = value; requestModelBuild() }
    private var callback: ((Int, Template) -> Unit)? = null
    private var loadMoreCallback: (() -> Unit)? = null

    fun setCallback(callback: (Int, Template) -> Unit) {
        this.callback = callback
    }

    fun setLoadMoreCallback(callback: () -> Unit) {
        loadMoreCallback = callback
    }

    override fun buildModels() {
        items.forEachIndexed { index, item ->
            TemplateListItemModel().apply {
                // The index keeps ids unique even when a template repeats; category c1 and
                // template t9 at index 4 give c1/t9/4, and a null category prints as null.
                id("template", "${item.category}/${item.template.id}/$index")
                this.item = item.template
                gridCol = item.categorySection
                clickListener = View.OnClickListener { callback?.invoke(index, item.template) }
                // Only the last model gets the load-more callback, copied at build time, so a
                // later setLoadMoreCallback reaches it only at the next build.
                if (index == items.lastIndex) loadMoreCallback = this@TemplateController.loadMoreCallback
            }.addTo(this)
        }
    }
}
