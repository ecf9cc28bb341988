package bw

import android.content.Context
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.ImageStore
import data.NetworkClient

/** A feature view model on the shared premium base; Koin builds it with these dependencies. */
class CameraViewModel(
    context: Context,
    appPreferences: ImageHelper,
    private val imageStore: ImageStore,
    networkClient: NetworkClient,
    analyticsTracker: AuthApiService,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker)
