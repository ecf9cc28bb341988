package lists

/** Holds the items a list shows; [submitItems] replaces them and tells [onItemsChanged]. */
open class ItemListController(var onItemsChanged: ((List<Any?>) -> Unit)? = null) {
    var items: List<Any?> = emptyList()
        private set

    fun submitItems(items: List<Any?>) {
        this.items = items
        onItemsChanged?.invoke(items)
    }
}
