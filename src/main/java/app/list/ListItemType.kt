package app.list

/** The content type of a lazy list's item at an index: none (one type for all items). */
class ListItemType(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
