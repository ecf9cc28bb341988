package app.auth

/** The lazy-list key of an item (kind 6: a category, its own name). */
class KeySelector(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}
