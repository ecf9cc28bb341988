/*
 * Makes a filtered copy of the editing image and returns a file Uri for it, or null if any step
 * fails. It loads the bitmap under a size setting, builds a GPUImage filter group from an optional
 * LUT lookup filter and an optional adjustment filter, and then renders and saves the result
 * through the view model's imageProcessor. Each stage catches its own exceptions, logs them and
 * returns null, so callers only need to check for null.
 */
package app.editor2

import android.graphics.Bitmap
import android.net.Uri
import common.fetchBitmap
import config.AppConfig as RemoteConfig
import java.io.File
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter
import logging.Logger
import ixvelio.app.remove.network.model.LUTItem
import ixvelio.app.remove.screen.editor.adjustment.AdjustState as AdjustmentState
import hx.PreferenceHelper as AppUtils

/**
 * A null lutItem skips the lookup filter, and a null adjustment skips the adjustment filter.
 * filterState supplies the LUT strength.
 */
class ExportFilteredImageCoroutine(
    private val viewModel: EditorViewModel,
    private val lutItem: LUTItem?,
    private val adjustment: AdjustmentState?,
    private val filterState: FilterState
) {
    suspend operator fun invoke(): Uri? {
        val bitmap =
            try {
                // The second argument is Int.MAX_VALUE for premium users. For other users it is
                // the remote config highDimension, or 1920 when that is null.
                viewModel.imageProcessor.loadBitmap(
                    viewModel.editorState.value.editingUri,
                    if (AppUtils.isPremium()) Int.MAX_VALUE else RemoteConfig.current().highDimension ?: 1920
                )
            } catch (e: Exception) {
                Logger.error(e)
                return null
            }
        val list = mutableListOf<GPUImageFilter>()
        if (lutItem != null) {
            try {
                val lutFilter = GPUImageLookupFilter()
                val colorLutUri = Uri.parse(lutItem.lutUrl)
                // A LUT image that can't be parsed or fetched aborts the whole export instead of
                // exporting without the filter.
                lutFilter.setBitmap(fetchBitmap(viewModel.context, colorLutUri))
                // filterValue is read as a percentage, so 75 gives an intensity of 0.75.
                lutFilter.setIntensity(filterState.filterValue / 100f)
                list.add(lutFilter)
            } catch (e: Exception) {
                Logger.error(e)
                return null
            }
        }
        try {
            if (adjustment != null) {
                list.add(
                    com.bumptech.glide.e_2.e0(
                        viewModel.adjustItems.value,
                        adjustment
                    )
                )
            }
            // The filters run in list order, LUT first and then the adjustment; with neither
            // present, the group is empty.
            val gpuFilter = GPUImageFilterGroup(list)
            fun process(drawable: Bitmap): String? {
                val gpuImage = GPUImage(viewModel.context).apply {
                    setFilter(gpuFilter)
                }
                val filtered = gpuImage.getBitmapWithFilterApplied(drawable, true)
                // The filtered copy is already made, so the source image is released before
                // saving.
                gpuImage.deleteImage()
                // saveBitmap returns a path string; a null path makes the method return null
                // instead of a Uri.
                return viewModel.imageProcessor.saveBitmap(filtered!!)
            }
            val result =
                process(bitmap)?.let { Uri.fromFile(File(it)) }
            return result
        } catch (e: Exception) {
            Logger.error(e)
            return null
        }
    }
}
