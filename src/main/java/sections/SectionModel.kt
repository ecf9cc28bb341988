package sections

import itemmodels.ItemModel

/** A titled section of rows. */
data class SectionModel(val title: String, val items: List<ItemModel>)
