package keys

/** The content type of a lazy list's item at an index: the class of the item (kind 2). */
class ContentTypeFactory(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.javaClass?.name
}
