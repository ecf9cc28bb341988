package project

import app.network.interceptors.AnalyticsTracker

/** Koin builds this with these dependencies. */
class ExportUseCase(
    private val analyticsTracker: AnalyticsTracker,
)
