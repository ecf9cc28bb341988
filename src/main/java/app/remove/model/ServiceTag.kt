package app.remove.model

/** The badge shown on a service tile. */
enum class ServiceTag {
    HOT,
    NEW,
    NONE
}
