package ixvelio.app.remove.screen.picker

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import app.remove.model.SnapAlbum
import app.remove.model.SnapImage
import asset.AssetType
import data.ImageHelper
import data.AssetLoader
import data.ImageStore
import data.NetworkClient
import folder.PickerFolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The image picker's view model (ImagePickerActivity), on the shared premium base: the device's
 * photo albums, the chosen one and its photos. Koin builds it with these dependencies.
 */
class SimpleImagePickerViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
    private val assetLoader: AssetLoader,
    private val imageStore: ImageStore,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker) {

    private val _uiModel = MutableStateFlow(ImagePickerUiModel())

    /** The albums and the chosen album. */
    val uiModel: StateFlow<ImagePickerUiModel> = _uiModel.asStateFlow()

    private val _images = MutableStateFlow<List<SnapImage>>(emptyList())

    /** The photos of the chosen album, newest first. */
    val images: StateFlow<List<SnapImage>> = _images.asStateFlow()

    /** Reads the photo albums again and shows the chosen one (the first when none was chosen). */
    fun loadAlbums() {
        viewModelScope.launch {
            val albums = assetLoader.loadFolders(AssetType.PHOTO).map { folder ->
                SnapAlbum(folder.id, folder.name, folder.thumbnailUri, folder.count)
            }
            val selected = albums.firstOrNull { it.id == _uiModel.value.selectedAlbum?.id } ?: albums.firstOrNull()
            _uiModel.value = ImagePickerUiModel(albums, selected)
            _images.value = photosOf(selected)
        }
    }

    /** Shows the photos of [album]. */
    fun selectAlbum(album: SnapAlbum) {
        _uiModel.value = _uiModel.value.copy(selectedAlbum = album)
        viewModelScope.launch { _images.value = photosOf(album) }
    }

    private suspend fun photosOf(album: SnapAlbum?): List<SnapImage> {
        album ?: return emptyList()
        val folder = PickerFolder(album.id, album.name, album.thumbnailUri, album.imageCount)
        return assetLoader.loadAssets(folder, AssetType.PHOTO).map { asset ->
            SnapImage(asset.uri, null, asset.name, asset.id, album.name)
        }
    }
}
