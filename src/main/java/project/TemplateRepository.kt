package project

import android.content.Context
import app.network.interceptors.AnalyticsTracker

/** Koin builds this with these dependencies. */
class TemplateRepository(
    private val context: Context,
    private val analyticsTracker: AnalyticsTracker,
)
