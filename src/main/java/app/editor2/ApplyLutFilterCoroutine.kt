/*
 * Sets the editor preview's GPU filter from the view model's state. The adjustment filters become
 * a group. The selected LUT is loaded into the activity's lookupFilter with its intensity. When
 * both exist they are chained into one group.
 */
package app.editor2

import android.net.Uri
import app.util.BitmapUtils
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import ixvelio.app.remove.screen.editor.MainEditorActivity

suspend fun MainEditorActivity.applyLutFilter() {
    val adjustFilters = viewModel.gpuFilters.value
    val adjustGroup: GPUImageFilterGroup? = if (com.bumptech.glide.e_2.S(adjustFilters)) {
        com.bumptech.glide.e_2.d0(adjustFilters)
    } else {
        null
    }
    val selectedFilter = viewModel.editorState.value.filterState
    val lut = selectedFilter?.filterItem
    if (lut != null) {
        val bitmap = BitmapUtils.loadBitmap(this, Uri.parse(lut.lutUrl))
        lookupFilter.setBitmap(bitmap)
        // filterValue is a percentage, so 75 gives an intensity of 0.75.
        lookupFilter.setIntensity(selectedFilter.filterValue / 100.0f)
    }

    val filter: GPUImageFilter? = when {
        adjustGroup != null && lut != null -> {
            // The LUT runs first, so the adjustments work on the LUT-colored image.
            GPUImageFilterGroup(listOf(lookupFilter, adjustGroup))
        }

        adjustGroup == null && lut != null -> {
            lookupFilter
        }

        adjustGroup != null && lut == null -> {
            adjustGroup
        }

        else -> {
            null
        }
    }
    binding.gpuImageView.setGpuImageFilter(filter)
}
