package project

import android.app.Application
import app.network.interceptors.AuthApiService
import data.ImageHelper

/** Koin builds this with these dependencies. */
class ProjectRepository(
    private val application: Application,
    private val appPreferences: ImageHelper,
    private val analyticsTracker: AuthApiService,
)
