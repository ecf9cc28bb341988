package data

import android.app.Application
import app.network.interceptors.AuthApiService

/** Koin builds this with these dependencies. */
class AdSession(
    private val application: Application,
    private val appPreferences: ImageHelper,
    private val analyticsTracker: AuthApiService,
)
