package flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow made from [upstream] by the mapping [kind] selects; 3 passes each state of a picked image
 * on as it is.
 */
class MappedFlow<T>(
    private val upstream: Flow<T>,
    private val kind: Int,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            3 -> upstream.collect { value -> collector.emit(value) }
            else -> throw IllegalArgumentException("Unknown flow mapping $kind")
        }
    }
}
