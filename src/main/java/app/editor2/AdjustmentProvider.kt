package app.editor2

import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.adjustment.AdjustItem
import ixvelio.app.remove.screen.editor.adjustment.AdjustState
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * The editor's adjust tools and the GPUImage filters that apply them. Each item's range is in the
 * units of its filter, and its default leaves the image unchanged.
 */
object AdjustmentProvider {

    fun getItems(): List<AdjustItem> = listOf(
        AdjustItem("brightness", R.string.editor_adjust_brightness, -0.5f, 0.5f, 0f),
        AdjustItem("contrast", R.string.editor_adjust_contrast, 0.5f, 2f, 1f),
        AdjustItem("saturation", R.string.editor_adjust_saturation, 0f, 2f, 1f),
        AdjustItem("exposure", R.string.editor_adjust_exposure, -2f, 2f, 0f),
        AdjustItem("warmth", R.string.editor_adjust_warmth, 4000f, 7000f, 5000f),
        AdjustItem("sharpen", R.string.editor_adjust_sharpen, -4f, 4f, 0f),
    )

    /** One filter per adjust tool, each at its default value. */
    fun getFilters(): List<GPUImageFilter> = getItems().map { createFilter(it.id, it.default) }

    /** The filters of the adjustments in [state] that differ from their defaults, in tool order. */
    fun getFilters(state: AdjustState): List<GPUImageFilter> =
        getItems().mapNotNull { item ->
            state.values[item.id]?.takeIf { it != item.default }?.let { createFilter(item.id, it) }
        }

    /** The filter of the adjust tool [id] set to [value]. */
    private fun createFilter(id: String, value: Float): GPUImageFilter = createAdjustFilter(id, value)

    /**
     * Sets each adjust filter of [filters] (one per tool, see getFilters()) to its value in [state],
     * or to its default when [state] has none.
     */
    fun applyState(filters: List<GPUImageFilter>, state: AdjustState?) {
        val items = getItems().associateBy { it.id }
        filters.filterIsInstance<AdjustFilter>().forEach { filter ->
            val item = items[filter.adjustId] ?: return@forEach
            filter.adjustTo(state?.values?.get(item.id) ?: item.default)
        }
    }
}
