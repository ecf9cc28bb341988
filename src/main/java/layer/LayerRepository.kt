package layer

import data.AppPreferences

/** Koin builds this with these dependencies. */
class LayerRepository(
    private val appPreferences: AppPreferences,
)
