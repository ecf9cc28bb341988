package app.home

/**
 * The home screen's queue of one-time events, oldest first (the first commit names it
 * ColorPickerViewModel; it is not the colour picker's view model).
 */
data class ColorPickerViewModel(val events: List<HomeEvent> = emptyList())
