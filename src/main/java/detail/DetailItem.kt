package detail

/** An item that opens its detail destination ("detail?id=<id>"). */
data class DetailItem(val id: Long)
