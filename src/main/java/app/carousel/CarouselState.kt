package app.carousel

/** A carousel's items (labels) and the one selected. */
data class CarouselState(val items: List<String>, val selected: Int)
