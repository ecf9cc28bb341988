package adconfig

/** Koin builds this. */
class AdConfig
