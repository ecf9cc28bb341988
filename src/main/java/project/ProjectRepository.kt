package project

import android.app.Application
import app.network.interceptors.AuthApiService
import data.AppPreferences

/** Koin builds this with these dependencies. */
class ProjectRepository(
    private val application: Application,
    private val appPreferences: AppPreferences,
    private val analyticsTracker: AuthApiService,
)
