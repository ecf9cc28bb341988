package data

import app.network.interceptors.AnalyticsTracker
import ui.PreferenceStore

/** Koin builds this with these dependencies. */
class SyncManager(
    private val analyticsTracker: AnalyticsTracker,
    private val preferenceStore: PreferenceStore,
)
