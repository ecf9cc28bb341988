package appinit

import android.app.Application
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.NetworkClient

/** A feature view model on the shared premium base; Koin builds it with these dependencies. */
class AppInitViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    application: Application,
    analyticsTracker: AuthApiService,
) : PremiumViewModel(appPreferences, networkClient, application, analyticsTracker)
