package itemsize

/** How large a service tile of the save dialog is. */
enum class ItemSize { SMALL, MEDIUM }
