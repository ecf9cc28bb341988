package element

import android.content.Context
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.NetworkClient

/** A feature view model on the shared premium base; Koin builds it with these dependencies. */
class ElementViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker)
