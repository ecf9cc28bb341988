package ixvelio.app.remove.screen.aiart

import android.content.Context
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.ImageStore
import data.NetworkClient

/** A feature view model on the shared premium base; Koin builds it with these dependencies. */
class AiArtViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
    val imageStore: ImageStore,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker)
