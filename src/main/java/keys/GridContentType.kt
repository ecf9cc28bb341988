package keys

/** The content type of a lazy grid's item at an index: the class of the item (kind 4). */
class GridContentType(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.javaClass?.name
}
