package ixvelio.app.remove.screen.video.picker

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.auth.ActionRunner
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import app.paging.AlbumPager
import app.remove.model.SnapAlbum
import asset.AssetType
import data.ImageHelper
import data.AssetLoader
import data.NetworkClient
import ixvelio.app.remove.screen.picker.ImagePickerUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import media.MediaAsset

/**
 * The video picker's view model (VideoPickerActivity), on the shared premium base: the device's
 * video albums, the chosen one, and its videos a page at a time (an AlbumPager over [videoRepository]).
 * Koin builds it with these dependencies.
 */
class VideoPickerViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
    val videoRepository: AssetLoader,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker) {

    private val _uiModel = MutableStateFlow(ImagePickerUiModel())

    /** The albums and the chosen album. */
    val uiModel: StateFlow<ImagePickerUiModel> = _uiModel.asStateFlow()

    private val _videos = MutableStateFlow<List<MediaAsset>>(emptyList())

    /** The videos of the chosen album loaded so far, newest first. */
    val videos: StateFlow<List<MediaAsset>> = _videos.asStateFlow()

    private var pager: AlbumPager? = null
    private var pageJob: Job? = null

    /** Reads the video albums again and shows the chosen one (the first when none was chosen). */
    fun loadAlbums() {
        viewModelScope.launch {
            val albums = videoRepository.loadFolders(AssetType.VIDEO).map { SnapAlbum(it.id, it.name, it.thumbnailUri, it.count) }
            val selected = albums.firstOrNull { it.id == _uiModel.value.selectedAlbum?.id } ?: albums.firstOrNull()
            _uiModel.value = ImagePickerUiModel(albums, selected)
            open(selected)
        }
    }

    /** Shows the videos of [album]. */
    fun selectAlbum(album: SnapAlbum) {
        _uiModel.value = _uiModel.value.copy(selectedAlbum = album)
        open(album)
    }

    private fun open(album: SnapAlbum?) {
        pageJob?.cancel()
        pager = album?.let { ActionRunner(13, this, it.id)() as AlbumPager }
        _videos.value = emptyList()
        loadMore()
    }

    /** Adds the chosen album's next page of videos, unless one is loading or the album has no more. */
    fun loadMore() {
        val pager = pager ?: return
        if (pageJob?.isActive == true) return
        pageJob = viewModelScope.launch {
            val page = pager.next().filterIsInstance<MediaAsset>()
            if (page.isEmpty()) this@VideoPickerViewModel.pager = null else _videos.value += page
        }
    }
}
