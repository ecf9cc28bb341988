package home

import android.content.Context
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.NetworkClient
import data.SessionStore
import data.SyncManager
import remoteconfig.RemoteConfigRepository

/** A feature view model on the shared premium base; Koin builds it with these dependencies. */
class HomeViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
    private val sessionStore: SessionStore,
    private val remoteConfig: RemoteConfigRepository,
    private val syncManager: SyncManager,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker) {
    /** The plan the home screen offers. */
    val planType = kotlinx.coroutines.flow.MutableStateFlow(billing.PlanType.ANNUAL)

    /** The tabs open on the home screen (tabs.Tab). */
    val openTabs = kotlinx.coroutines.flow.MutableStateFlow<List<Any?>>(emptyList())
}
