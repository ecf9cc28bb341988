package data

import android.app.Application

/** Koin builds this with these dependencies. */
class FontCache(
    private val application: Application,
)
