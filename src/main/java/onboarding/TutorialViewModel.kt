package onboarding

import android.content.Context
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.ImageStore
import data.NetworkClient

/** A feature view model on the shared premium base; Koin builds it with these dependencies. */
class TutorialViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
    private val imageStore: ImageStore,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker)
