package app.remove.model

/**
 * Where a service sits on the home screen: TIER1 services are the large promoted cards, TIER2 the
 * tool grid. NONE is for entries that belong to neither, such as the see-all tile.
 */
enum class ServiceSection {
    TIER1,
    TIER2,
    NONE
}
