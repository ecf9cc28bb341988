package snapbg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import data.ImageHelper
import data.BackgroundRepository
import data.NetworkClient
import hx.BitmapUtils
import ixvelio.app.remove.screen.removebg.customview.BrushMode
import ixvelio.app.remove.screen.removebg.customview.BrushStroke
import java.io.File
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import provider.AppInfoProvider

/** The snap-bg cut-out editor's state: the image, its mask, the brush mode and the saved cut-out. */
data class CutoutEditorState(
    val originBitmap: Bitmap? = null,
    val maskBitmap: Bitmap? = null,
    val originPath: String? = null,
    val maskPath: String? = null,
    val editMode: BrushMode = BrushMode.ERASE,
    val cutoutPath: String? = null,
    val thumbnailPath: String? = null,
)

/** The snap-bg cut-out editor's view model; Koin builds it. */
class SnapBgRemoveBackgroundViewModel(
    private val context: Context,
    private val appPreferences: ImageHelper,
    private val backgroundRepository: BackgroundRepository,
    private val networkClient: NetworkClient,
    private val eventTracker: AppInfoProvider,
) : ViewModel() {
    val state = MutableStateFlow(CutoutEditorState())
    val uiState: StateFlow<CutoutEditorState> get() = state

    /** The saved cut-out and thumbnail paths waiting to be handed back; null when none. */
    val saveState = MutableStateFlow<Pair<String?, String?>?>(null)
    var undoStack: Stack<BrushStroke>? = Stack()
    var redoStack: Stack<BrushStroke>? = Stack()
    val repository: BackgroundRepository get() = backgroundRepository

    /** The brush history kept here across screen rebuilds. */
    val history = History()

    inner class History {
        fun hasChanges() = undoStack?.isNotEmpty() == true
        fun canRedo() = redoStack?.isNotEmpty() == true
    }

    /** Keeps the mask after a brush stroke in a file. */
    suspend fun processBitmap(mask: Bitmap) {
        val file = withContext(Dispatchers.IO) { write(mask, "cutout_mask") }
        state.update { it.copy(maskPath = file.path) }
    }

    /** Loads the image and mask files of an edit. */
    suspend fun applyEdit(originPath: String?, maskPath: String?) {
        val origin = withContext(Dispatchers.IO) { originPath?.let(BitmapFactory::decodeFile) }
        val mask = withContext(Dispatchers.IO) { maskPath?.let(BitmapFactory::decodeFile) }
        state.update { it.copy(originBitmap = origin, maskBitmap = mask, originPath = originPath, maskPath = maskPath) }
    }

    /** Saves [cutout] and its thumbnail and hands both paths on. */
    suspend fun save(cutout: Bitmap) {
        val (image, thumb) = withContext(Dispatchers.IO) {
            write(cutout, "cutout") to write(BitmapUtils.scaleToMax(cutout, THUMBNAIL_SIZE), "cutout_thumb")
        }
        state.update { it.copy(cutoutPath = image.path, thumbnailPath = thumb.path) }
        saveState.value = image.path to thumb.path
    }

    private fun write(bitmap: Bitmap, name: String): File =
        File(context.cacheDir, "${name}_${System.currentTimeMillis()}.png").also { file ->
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

    private companion object {
        const val THUMBNAIL_SIZE = 256
    }
}
