package layer

import data.ImageHelper

/** Koin builds this with these dependencies. */
class LayerRepository(
    private val appPreferences: ImageHelper,
)
