package app.home

/** The home screen's state as its offer button reads it: whether the limited deal runs. */
data class HomeState(val isLimitedDeal: Boolean)
