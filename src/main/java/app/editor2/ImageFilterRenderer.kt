package app.editor2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import app.util.ImageSaver
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import ixvelio.app.remove.network.model.LUTItem
import ixvelio.app.remove.screen.editor.adjustment.AdjustState
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter
import kotlinx.coroutines.CancellationException
import logging.Logger
import java.io.IOException

/** Renders the editor's filter and adjustments into a new image file, with GPUImage. */
object ImageFilterRenderer {

    /**
     * The image at [uri] with the LUT filter [lut] (at filterState's intensity, 0–100) and then the
     * adjustments of [adjustState] applied, saved in the cache. When rendering fails, [uri] itself
     * is given back, so callers go on with the unfiltered image.
     */
    suspend fun render(
        context: Context,
        uri: Uri,
        lut: LUTItem?,
        adjustState: AdjustState?,
        filterState: FilterState?,
    ): Uri =
        try {
            val bitmap = EditorImageProcessor(context).loadBitmap(uri, editorMaxDimension())
            val filters = mutableListOf<GPUImageFilter>()
            val lutUrl = lut?.lutUrl
            if (lutUrl != null) {
                filters.add(
                    GPUImageLookupFilter((filterState?.filterValue ?: 100f) / 100f).apply {
                        setBitmap(loadLut(context, lutUrl))
                    }
                )
            }
            if (adjustState != null) {
                filters.addAll(AdjustmentProvider.getFilters(adjustState))
            }
            val filtered = if (filters.isEmpty()) bitmap else {
                val gpuImage = GPUImage(context).apply { setFilter(GPUImageFilterGroup(filters)) }
                gpuImage.getBitmapWithFilterApplied(bitmap).also { gpuImage.deleteImage() }
            }
            ImageSaver.save(context, filtered) ?: uri
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.tree.error(e)
            uri
        }

    /** The lookup-table image at [url]; throws IOException when it can't be loaded. */
    private suspend fun loadLut(context: Context, url: String): Bitmap {
        val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
        val result = context.imageLoader.execute(request) as? SuccessResult
            ?: throw IOException("The LUT image could not be loaded: $url")
        return result.drawable.toBitmap()
    }
}
