package screenmodels

/** An entry of a screen list: its [title]. */
data class ScreenItem(val title: String)
