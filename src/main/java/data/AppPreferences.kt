package data

/** Koin builds this. */
class AppPreferences
