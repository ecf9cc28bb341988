/*
 * Wraps a list of popup objects, defaulting to an empty list.
 */
package app.home

data class PopupUiState(val popups: List<Any> = emptyList()) {

    companion object {
        fun of(list: ArrayList<Any>): PopupUiState {
            return PopupUiState(list)
        }
    }
}
