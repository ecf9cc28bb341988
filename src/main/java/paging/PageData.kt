package paging

/** The assets loaded for the shown folder, newest first. */
data class PageData<T>(
    val items: List<T>,
) {
    companion object {
        /** Nothing loaded yet. */
        fun <T> initial(): PageData<T> = PageData(emptyList())
    }
}
