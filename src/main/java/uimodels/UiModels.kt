package uimodels

/** A screen's state: loading, or a [message] to show. */
data class ScreenState(val isLoading: Boolean, val message: String?)

/** What a plain view shows: its [title]. */
data class UiConfig(val title: String)

/** A widget's model: its [label]. */
data class UiModel(val label: String)
