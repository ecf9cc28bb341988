package provider

import android.app.Application

/** Koin builds this with these dependencies. */
class AppInfoProvider(
    private val application: Application,
)
