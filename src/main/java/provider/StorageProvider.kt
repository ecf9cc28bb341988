package provider

import android.app.Application

/** Koin builds this with these dependencies. */
class StorageProvider(
    private val application: Application,
)
