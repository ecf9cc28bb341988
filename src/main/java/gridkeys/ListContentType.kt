package gridkeys

/**
 * The content type of the item of [items] at an index in a lazy grid; [kind] selects the rule: 3
 * gives every item no content type (null), as the grid's default does.
 */
class ListContentType(
    private val items: List<*>,
    private val kind: Int,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = when (kind) {
        3 -> null

        else -> throw IllegalArgumentException("Unknown content type rule $kind")
    }
}
