package app.util

import ixvelio.app.remove.network.model.CustomResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of results mapped value by value; [kind] picks the mapping. Kind 6 gives each result's
 * data, or null for a failed call.
 */
class MappedFlow<T>(
    private val upstream: Flow<CustomResult<T>>,
    private val kind: Int,
) : Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>) {
        when (kind) {
            6 -> upstream.collect { result -> collector.emit((result as? CustomResult.Success)?.data) }
            else -> throw IllegalArgumentException("No flow mapping of kind $kind")
        }
    }
}
