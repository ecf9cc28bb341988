package layers

import android.content.Context
import android.graphics.Bitmap
import app.editor2.EditorImageRepository
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.NetworkClient
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.snapbg.screen.home.SnapBGRemoveBackgroundItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import layer.LayerRepository
import project.ExportUseCase

/** A feature view model on the shared premium base; Koin builds it with these dependencies. */
class LayerEditorViewModel(
    private val exportUseCase: ExportUseCase,
    private val layerRepository: LayerRepository,
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker) {
    /** A cut-out handed to the layer editor; null until one comes. */
    val removeBackgroundItem = MutableStateFlow<SnapBGRemoveBackgroundItem?>(null)

    fun setRemoveBackgroundItem(item: SnapBGRemoveBackgroundItem) {
        removeBackgroundItem.value = item
    }

    /** Saves the layer editor's composed [picture] as a picture of the device, watermarked where that applies. */
    suspend fun save(picture: Bitmap): SaveImageResult? = withContext(Dispatchers.IO) {
        EditorImageRepository(context).saveBitmap(picture, null, Bitmap.CompressFormat.PNG, watermarkEnabled.value)
    }
}
