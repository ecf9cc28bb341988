package data

import android.app.Application

/** Koin builds this with these dependencies. */
class DraftRepository(
    private val application: Application,
    private val appPreferences: ImageHelper,
)
