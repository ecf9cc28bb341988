package ixvelio.app.remove.screen.video.picker

import android.content.Context
import app.editor.PremiumViewModel
import app.network.interceptors.AnalyticsTracker
import data.AppPreferences
import data.AssetLoader
import data.NetworkClient

/** A feature view model on the shared premium base; Koin builds it with these dependencies. */
class VideoPickerViewModel(
    appPreferences: AppPreferences,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AnalyticsTracker,
    private val assetLoader: AssetLoader,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker)
