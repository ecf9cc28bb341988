package ixvelio.app.remove.passportmaker.screen.editor.preview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.NetworkClient
import imageprocessing.AutoLightProcessor
import imageprocessing.ImageProcessor
import imageprocessing.PhotoEdit
import imageprocessing.PhotoRenderer
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.passportmaker.screen.editor.preview.AdjustState
import ixvelio.app.remove.passportmaker.screen.editor.preview.PreviewImageState
import ixvelio.app.remove.passportmaker.screen.editor.preview.adjust.FilterItem
import ixvelio.app.remove.passportmaker.screen.editor.preview.adjust.FilterType
import ixvelio.app.remove.passportmaker.screen.removebg.PassportMakerRemovedImageData
import ixvelio.app.remove.passportmaker.screen.save.PassportPhotoSaver
import ixvelio.app.remove.passportmaker.screen.save.SaveResult
import ixvelio.app.remove.screen.base.DialogErrorState
import ixvelio.app.remove.screen.base.FinishErrorState
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import previewmodel.RetryableError

/**
 * The passport maker's preview: the cut-out person drawn on a plain background in the template's
 * proportions (at the print resolution), the adjustments made to it (turn, flips, auto light), and
 * keeping the photo for the editor. Koin builds it with these dependencies.
 */
class PassportMakerEditorPreviewViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker) {

    private val appContext = context.applicationContext

    /** The cut-out this preview shows, with its template. */
    var removedImageData: PassportMakerRemovedImageData? = null

    private val image = MutableStateFlow<PreviewImageState>(PreviewImageState.Loading)

    /** The photo as it is now, or that it was saved. */
    val imageState: StateFlow<PreviewImageState> = image.asStateFlow()

    private val adjust = MutableStateFlow(AdjustState())

    /** Whether the slider adjusts the photo now, and its value. */
    val adjustState: StateFlow<AdjustState> = adjust.asStateFlow()

    /** Auto light, prepared for the loaded photo's brightness; the menu's entry is applied through it. */
    val autoLight = FilterItem("auto_light", AutoLightProcessor(), FilterType.AUTO_LIGHT, minValue = 0f, defaultValue = 100f)

    private var photo: Bitmap? = null
    private var edit = PhotoEdit()
    private var activeProcessor: ImageProcessor? = null
    private var renderJob: Job? = null

    /** Reads the cut-out of [data] and shows it; an unreadable one ends the screen with an error. */
    suspend fun loadRemovedData(data: PassportMakerRemovedImageData) {
        removedImageData = data
        image.value = PreviewImageState.Loading
        val bitmap = withContext(Dispatchers.IO) {
            decode(data.foregroundUri)?.also { (autoLight.processor as AutoLightProcessor).analyze(it) }
        }
        if (bitmap == null) {
            sendError(FinishErrorState())
            return
        }
        photo = bitmap
        render()
    }

    private fun decode(uri: Uri): Bitmap? = try {
        appContext.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        Logger.tree.error(e)
        null
    } catch (e: SecurityException) {
        Logger.tree.error(e)
        null
    }

    /** The slider state of a turn to [degrees]. */
    fun changeRotate(degrees: Float): AdjustState = AdjustState(adjusting = true, value = degrees)

    /** The slider state of no adjustment in progress. */
    fun reset(): AdjustState = AdjustState()

    /**
     * Makes the adjustment of [processor] at [value] (none when it is null) and shows the photo.
     * [state] says whether the slider goes on adjusting it; when null it does while a processor is
     * given. An adjustment that the slider does not follow (a flip) is made once.
     */
    fun applyFilter(processor: ImageProcessor?, state: AdjustState?, value: Float) {
        if (processor != null) edit = processor.apply(edit, value)
        val next = state ?: AdjustState(adjusting = processor != null, value = value)
        activeProcessor = processor.takeIf { next.adjusting }
        adjust.value = next
        render()
    }

    /** Makes the adjustment the slider follows at [value]; nothing when none is in progress. */
    fun updateAdjustValue(value: Int) {
        val processor = activeProcessor ?: return
        edit = processor.apply(edit, value.toFloat())
        adjust.value = AdjustState(adjusting = true, value = value.toFloat())
        render()
    }

    private fun render() {
        val source = photo ?: return
        val template = removedImageData?.template ?: return
        val current = edit
        renderJob?.cancel()
        renderJob = viewModelScope.launch {
            try {
                val bitmap = withContext(Dispatchers.Default) {
                    PhotoRenderer.render(
                        source,
                        current,
                        template.pixelWidth(PassportPhotoSaver.PRINT_DPI),
                        template.pixelHeight(PassportPhotoSaver.PRINT_DPI),
                    )
                }
                image.value = PreviewImageState.Ready(bitmap)
            } catch (e: CancellationException) {
                throw e
            } catch (e: RuntimeException) {
                Logger.tree.error(e)
                sendError(RetryableError())
            } catch (e: OutOfMemoryError) {
                sendError(RetryableError())
            }
        }
    }

    /**
     * Keeps the passport photo as shown (a JPEG file of the app's, not yet in the gallery) for the
     * editor, where it gets its clothes and is saved; the preview then tells of the [SaveResult].
     */
    fun saveResult() {
        val source = photo ?: return
        val data = removedImageData ?: return
        val current = edit
        viewModelScope.launch {
            setProcessing(true)
            try {
                val saved = withContext(Dispatchers.IO) {
                    val passport = PhotoRenderer.render(
                        source,
                        current,
                        data.template.pixelWidth(PassportPhotoSaver.PRINT_DPI),
                        data.template.pixelHeight(PassportPhotoSaver.PRINT_DPI),
                    )
                    val file = PassportPhotoSaver.write(appContext, passport, "passport_preview_${System.currentTimeMillis()}.jpg")
                    PreviewImageState.Saved(passport, SaveResult(SaveImageResult(Uri.fromFile(file), null), data.template, null, null, null, null))
                }
                image.value = saved
            } catch (e: IOException) {
                Logger.tree.error(e)
                sendError(DialogErrorState())
            } finally {
                setProcessing(false)
            }
        }
    }

    /** The screen has told of the saved photo: the preview shows it again as it is. */
    fun onSaveShown() {
        val saved = image.value as? PreviewImageState.Saved ?: return
        image.value = PreviewImageState.Ready(saved.bitmap)
    }
}
