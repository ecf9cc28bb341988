package data

import app.network.interceptors.AuthApiService
import ui.PreferenceStore

/** Koin builds this with these dependencies. */
class SyncManager(
    private val analyticsTracker: AuthApiService,
    private val preferenceStore: PreferenceStore,
)
