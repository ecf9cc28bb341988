package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.editor2.EditorImageProcessor
import app.editor2.FilterPixels
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * The edited image as the preview shows it: the image at the editing uri with the editor's GPUImage
 * filter (the LUT and the adjustments) drawn over its pixels.
 */
class GpuImagePreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private val scope = MainScope()
    private var imageUri: Uri? = null
    private var source: Bitmap? = null
    private var filter: GPUImageFilter? = null
    private var job: Job? = null

    /** The image shown now, filtered; null until the first one is drawn. */
    var renderedBitmap: Bitmap? = null
        private set

    /** Whether the image or the filter changed and the new picture is still being drawn. */
    val isRendering: Boolean
        get() = job?.isActive == true

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    /** Shows the image at [uri] (with the current filter); the same uri again changes nothing. */
    fun setImage(uri: Uri) {
        if (uri == imageUri) return
        imageUri = uri
        source = null
        render()
    }

    /** Draws the image with [filter]; null shows it unfiltered. */
    fun setGpuImageFilter(filter: GPUImageFilter?) {
        this.filter = filter
        render()
    }

    private fun render() {
        job?.cancel()
        val uri = imageUri ?: return
        val filter = filter
        job = scope.launch {
            try {
                val image = source ?: withContext(Dispatchers.IO) {
                    EditorImageProcessor(context).loadBitmap(uri, PREVIEW_MAX_DIMENSION)
                }.also { source = it }
                val filtered = withContext(Dispatchers.Default) { FilterPixels.apply(image, filter) }
                renderedBitmap = filtered
                setImageBitmap(filtered)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.tree.error(e)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
    }

    private companion object {
        const val PREVIEW_MAX_DIMENSION = 1280
    }
}
