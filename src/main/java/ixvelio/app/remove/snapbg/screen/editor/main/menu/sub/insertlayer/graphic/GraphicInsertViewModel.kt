package ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.graphic

import android.content.Context
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.NetworkClient

/** A feature view model on the shared premium base; Koin builds it with these dependencies. */
class GraphicInsertViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker)
