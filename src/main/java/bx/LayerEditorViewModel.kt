package bx

import android.content.Context
import app.editor.PremiumViewModel
import app.network.interceptors.AnalyticsTracker
import data.AppPreferences
import data.NetworkClient
import ixvelio.app.remove.snapbg.screen.home.SnapBGRemoveBackgroundItem
import kotlinx.coroutines.flow.MutableStateFlow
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
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker) {
    /** A cut-out handed to the layer editor; null until one comes. */
    val removeBackgroundItem = MutableStateFlow<SnapBGRemoveBackgroundItem?>(null)

    fun setRemoveBackgroundItem(item: SnapBGRemoveBackgroundItem) {
        removeBackgroundItem.value = item
    }
}
