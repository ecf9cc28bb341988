package itemmodels

/** A titled group of rows. */
data class ItemGroup(val title: String, val items: List<ItemModel>)
