package project

import android.content.Context
import app.network.interceptors.AuthApiService

/** Koin builds this with these dependencies. */
class TemplateRepository(
    private val context: Context,
    private val analyticsTracker: AuthApiService,
)
