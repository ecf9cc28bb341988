package ixvelio.app.remove.snapbg.screen.home.list

import ixvelio.app.remove.snapbg.data.template.Template

/** One template of a flattened template list, with the id and the section of its category. */
data class TemplateItem(
    val category: String? = null,
    val categorySection: String? = null,
    val template: Template,
)
