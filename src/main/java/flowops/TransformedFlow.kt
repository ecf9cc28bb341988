package flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow made from [upstream] by the operation [kind] selects; 6 passes on the non-null values. */
class TransformedFlow<T : Any>(
    private val upstream: Flow<T?>,
    private val kind: Int,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            6 -> upstream.collect { value ->
                if (value != null) collector.emit(value)
            }

            else -> throw IllegalArgumentException("Unknown flow operation $kind")
        }
    }
}
