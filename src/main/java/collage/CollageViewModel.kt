package collage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.editor.PremiumViewModel
import app.editor2.EditorImageRepository
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.NetworkClient
import ixvelio.app.remove.screen.base.DialogErrorState
import ixvelio.app.remove.screen.photocollage.CollageBackground
import ixvelio.app.remove.screen.photocollage.CollageDrawing
import ixvelio.app.remove.screen.photocollage.CollageLayout
import ixvelio.app.remove.screen.photocollage.CollageRatio
import ixvelio.app.remove.screen.photocollage.CollageState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The photo collage's view model (ViewModelDefinition 27): the picked photos in a layout, ratio and
 * background, the selected frame, and the save.
 */
class CollageViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker) {

    private val appContext = context.applicationContext
    private val images = EditorImageRepository(appContext)

    val state = MutableStateFlow(CollageState())

    /** The plain colours, then the pictures bundled with the app (assets/backgrounds, premium). */
    val backgrounds: List<CollageBackground> by lazy {
        COLORS.map { (name, color) -> CollageBackground(name, color) } +
            // A folder's entries may come as "folder/file" (Robolectric's asset listing): the folder is before the slash.
            appContext.assets.list(BACKGROUND_FOLDER).orEmpty().map { it.substringBefore('/') }.distinct().sorted().mapNotNull { folder ->
                appContext.assets.list("$BACKGROUND_FOLDER/$folder")?.firstOrNull()
                    ?.let { CollageBackground(folder, COLORS.first().second, "$BACKGROUND_FOLDER/$folder/$it") }
            }
    }

    /** Loads the photos at [uris]; one that can't be read is left out, and none shows an error. */
    fun loadPhotos(uris: List<Uri>) {
        if (state.value.photos.isNotEmpty()) return
        viewModelScope.launch {
            val photos = withContext(Dispatchers.IO) { uris.mapNotNull { images.loadBitmap(it, PHOTO_SIZE) } }
            if (photos.isEmpty()) sendError(DialogErrorState()) else state.update { it.copy(photos = photos) }
        }
    }

    fun selectLayout(layout: CollageLayout) = state.update { it.copy(layout = layout, saved = null) }

    fun selectRatio(ratio: CollageRatio) = state.update { it.copy(ratio = ratio, saved = null) }

    /** Whether [background] waits for a free user to unlock it. */
    fun isLocked(background: CollageBackground): Boolean =
        background.isPremium && !hx.PreferenceHelper.isPremium() && background.name !in state.value.unlocked

    /** Shows [background] (a locked one stays as it is). */
    fun selectBackground(background: CollageBackground) {
        if (isLocked(background)) return
        viewModelScope.launch {
            val image = background.asset?.let { asset ->
                withContext(Dispatchers.IO) { runCatching { appContext.assets.open(asset).use { BitmapFactory.decodeStream(it) } }.getOrNull() }
            }
            state.update { it.copy(background = background, backgroundImage = image, saved = null) }
        }
    }

    /** A watched rewarded ad unlocks [background] for this collage and shows it. */
    fun unlock(background: CollageBackground) {
        state.update { it.copy(unlocked = it.unlocked + background.name) }
        selectBackground(background)
    }

    /** Selects the frame numbered [collageItemData]. */
    fun selectFrame(collageItemData: Any?) = state.update { it.copy(selectedFrame = collageItemData as? Int) }

    /** Composes the collage and saves it as a picture of the device. */
    fun save() {
        val current = state.value
        if (current.saving || current.photos.isEmpty()) return
        state.update { it.copy(saving = true) }
        viewModelScope.launch {
            val saved = withContext(Dispatchers.Default) {
                images.saveBitmap(CollageDrawing.compose(current, SAVE_SIZE), null, Bitmap.CompressFormat.JPEG, watermarkEnabled.value)
            }
            state.update { it.copy(saving = false, saved = saved) }
            if (saved == null) sendError(DialogErrorState())
        }
    }

    companion object {
        const val BACKGROUND_FOLDER = "backgrounds"
        const val PHOTO_SIZE = 1080
        const val SAVE_SIZE = 1440
        val COLORS = listOf(
            "White" to 0xFFFFFFFF.toInt(),
            "Black" to 0xFF000000.toInt(),
            "Pink" to 0xFFF8BBD0.toInt(),
            "Blue" to 0xFFBBDEFB.toInt(),
            "Yellow" to 0xFFFFF59D.toInt(),
        )
    }
}
