/*
 * Builds the template strip from the base controller's items. Items whose category section is
 * "template_white" get the white-style model, and all others get the regular one.
 */
package ixvelio.app.remove.screen.editor.customview

import android.view.View
import ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.graphic.BaseListEpoxyController
import ixvelio.app.remove.snapbg.screen.home.list.TemplateItem

class TemplateEpoxyController : BaseListEpoxyController<TemplateItem>() {

    override fun buildModels() {
        val selectedTemplateId = selectedItem?.template?.id
        items.forEachIndexed { index, item ->
            val template = item.template
            // Selection compares template ids only, so a TemplateItem built with just a template
            // still matches.
            val selected = (selectedTemplateId == item.template.id)
            val category = item.categorySection
            if (category == "template_white") {
                whiteTemplate {
                    id(template.id)
                    template(template)
                    selected(selected)
                    clickListener(View.OnClickListener {
                        // The callback gets the item and its position in items, which spans all
                        // categories; for example, it gets 3 for the fourth template overall.
                        callback?.invoke(item, index)
                    })
                }
            } else {
                template {
                    id(template.id)
                    template(template)
                    selected(selected)
                    clickListener(View.OnClickListener {
                        callback?.invoke(item, index)
                    })
                }
            }
        }
    }
}
