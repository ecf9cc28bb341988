package app.picker

import folder.PickerFolder
import kotlinx.coroutines.flow.FlowCollector
import media.MediaAsset
import paging.PageData
import kotlin.coroutines.Continuation

/**
 * The transform of [AssetPickerViewModel]'s chosen folder into its assets; [kind] 0 loads the
 * folder's assets of the picker's type. [completion] is unused.
 */
class ThumbnailTransform(
    private val kind: Int,
    private val completion: Continuation<*>?,
    private val viewModel: AssetPickerViewModel,
) : suspend (FlowCollector<PageData<MediaAsset>>, Any) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PageData<MediaAsset>>, folder: Any) {
        when (kind) {
            0 -> collector.emit(
                PageData(viewModel.dataSource.loadAssets(folder as PickerFolder, viewModel.getConfig().selectionAssetType))
            )

            else -> throw IllegalArgumentException("Unknown transform $kind")
        }
    }
}
