package app.editor2

import ixvelio.app.remove.network.model.LUTItem

/** One category of the LUT filter catalogue: its name and its filters. */
data class EditorLibCategory(
    val category: String,
    val luts: List<LUTItem>? = null,
) {
    /** The filters of this category, each marked with the category's name. */
    fun lutItems(): List<LUTItem> = luts.orEmpty().map { it.copy(category = category) }
}
