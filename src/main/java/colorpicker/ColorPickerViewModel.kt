package colorpicker

import android.content.Context
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.AssetLoader
import data.FontCache
import data.ImageStore
import data.NetworkClient

/** A feature view model on the shared premium base; Koin builds it with these dependencies. */
class ColorPickerViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
    private val imageStore: ImageStore,
    private val assetLoader: AssetLoader,
    private val fontCache: FontCache,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker)
