package collectors

import app.picker.PickerResult
import app.picker.ThumbnailLoader
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each collected value on to [loader]; [kind] selects how: 1 publishes it as the cell's
 * thumbnail result.
 */
class ResultCollector(
    private val loader: ThumbnailLoader,
    private val kind: Int,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (kind) {
            1 -> loader.setResult(value as PickerResult)
            else -> throw IllegalArgumentException("Unknown result collector $kind")
        }
    }
}
