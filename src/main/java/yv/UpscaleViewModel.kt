package yv

import android.app.Application
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.ImageStore
import data.NetworkClient

/** A feature view model on the shared premium base; Koin builds it with these dependencies. */
class UpscaleViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    application: Application,
    analyticsTracker: AuthApiService,
    private val imageStore: ImageStore,
) : PremiumViewModel(appPreferences, networkClient, application, analyticsTracker)
