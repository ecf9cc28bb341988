package app.home

/** The home screen's queue of one-time events, oldest first. */
data class HomeEventQueue(val events: List<HomeEvent> = emptyList())
