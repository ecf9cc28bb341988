package ixvelio.app.remove.network.model

/** Builds the items of the filter menu that are not filters. */
object LUTItemFactory {

    /** The divider that ends the group of [category] in the filter menu. */
    fun createDividerItem(category: String): LUTItem = LUTItem(category = category, lutUrl = null, isDivider = true)
}
