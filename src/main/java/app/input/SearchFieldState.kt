package app.input

/** A search field's hint. */
data class SearchFieldState(val hint: String)
