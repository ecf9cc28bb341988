/*
 * Holds the picker screen's state: three lazy values resolved through PickerViewModelLazy, the
 * selected items and the pending folder as flows, and the camera file and loading flag read by
 * other picker code. Choosing a folder feeds pendingSelection, which drives both the paged
 * thumbnails and the combined screen state. ImagePickerHandler calls are forwarded to delegate.
 */
package app.picker

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.NetworkClient
import app.editor.PremiumViewModel
import flowops.TransformedFlow
import folder.PickerFolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import data.AssetLoader as MediaRepository
import paging.PageData
import ixvelio.app.remove.screen.picker.ImagePickerHandler
import ixvelio.app.remove.screen.picker.ImagePickerViewModel
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig
import java.io.File

class AssetPickerViewModel(
    val savedStateHandle: androidx.lifecycle.SavedStateHandle,
    val dataSource: MediaRepository,
    val delegate: ImagePickerViewModel,
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker), ImagePickerHandler by delegate {

    @JvmField
    val config: Lazy<Any?> = lazy(PickerViewModelLazy(this, 0))

    val selectionState: Lazy<Any?> = lazy(PickerViewModelLazy(this, 1))

    val folderState: Lazy<Any?> = lazy(PickerViewModelLazy(this, 2))

    val selectedItems = MutableStateFlow<List<Any?>>(emptyList())

    val pendingSelection = MutableStateFlow<Any?>(null)

    /**
     * transformLatest cancels the previous page loading as soon as a new folder arrives.
     * PageData.initial() is the value until the first emission.
     */
    val thumbnailFlow = toStateFlow(
        TransformedFlow(pendingSelection, 6).transformLatest(ThumbnailTransform(0, null, this)),
        PageData.initial()
    )

    /**
     * The assets chosen so far in multiple selection, in the order they were chosen.
     */
    val cameraPhotoState = MutableStateFlow<List<Any?>>(emptyList())

    /**
     * This is recomputed whenever selectedItems or pendingSelection changes. Building the initial
     * value forces config and selectionState during construction, so those lazies must already
     * yield an AssetPickerConfig and a PickerFolder or null.
     */
    val screenState: StateFlow<AssetPickerViewModelState> = toStateFlow(
        combine(selectedItems, pendingSelection, UiStateCombiner(0, null, this)),
        AssetPickerViewModelState(getConfig(), selectionState.value as PickerFolder?)
    )

    /**
     * The result handler reads this after a camera capture; if it is null, that capture is
     * ignored.
     */
    var cameraFile: File? = null

    /**
     * collectSelectionChanges waits on this flag through LoadingFilter before it handles a Success
     * state.
     */
    val isLoading = MutableStateFlow(false)

    fun getConfig(): AssetPickerConfig {
        return config.value as AssetPickerConfig
    }

    fun loadAssets() {
        viewModelScope.launch(block = LoadAssetsJob(this, null))
    }

    /** Prepares the picked image at [uri] for the feature [service]; see ImagePickerHandler.process. */
    fun startProcessing(uri: Uri, service: String) {
        process(uri, service)
    }

    /** Shows the assets of [folder], and keeps it as the shown folder if the screen is recreated. */
    fun selectFolder(folder: PickerFolder) {
        // Setting pendingSelection restarts thumbnail loading and recomputes screenState.
        pendingSelection.value = folder
        savedStateHandle["folder"] = folder
    }
}
