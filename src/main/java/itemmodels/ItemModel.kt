package itemmodels

/** A row of a choice list: its [title]. */
data class ItemModel(val title: String)
