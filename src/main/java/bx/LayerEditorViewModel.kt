package bx

import android.content.Context
import app.editor.PremiumViewModel
import app.network.interceptors.AnalyticsTracker
import data.AppPreferences
import data.NetworkClient
import layer.LayerRepository
import project.ExportUseCase

/** A feature view model on the shared premium base; Koin builds it with these dependencies. */
class LayerEditorViewModel(
    private val exportUseCase: ExportUseCase,
    private val layerRepository: LayerRepository,
    appPreferences: AppPreferences,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AnalyticsTracker,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker)
