package app.lists

/** A lazy list's content type at an index: none (one type for all items). */
class IndexedContentType(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
