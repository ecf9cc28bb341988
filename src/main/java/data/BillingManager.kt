package data

import android.app.Application
import app.network.interceptors.AuthApiService
import provider.StorageProvider

/** Koin builds this with these dependencies. */
class BillingManager(
    private val application: Application,
    private val analyticsTracker: AuthApiService,
    private val storageProvider: StorageProvider,
)
