package search

/** Receives the text typed in a search field. */
fun interface QueryHandler {
    fun onQueryChanged(query: String)
}
