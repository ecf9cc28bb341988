package data

import android.app.Application
import app.network.interceptors.AnalyticsTracker
import provider.StorageProvider

/** Koin builds this with these dependencies. */
class BillingManager(
    private val application: Application,
    private val analyticsTracker: AnalyticsTracker,
    private val storageProvider: StorageProvider,
)
