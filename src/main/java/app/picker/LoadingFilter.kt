package app.picker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The loading flag of the picker filtered by [kind]: 0 passes on only `false`, so its first value
 * comes once loading has finished.
 */
class LoadingFilter(
    private val upstream: Flow<Boolean>,
    private val kind: Int,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        when (kind) {
            0 -> upstream.collect { loading ->
                if (!loading) collector.emit(false)
            }

            else -> throw IllegalArgumentException("Unknown loading filter $kind")
        }
    }
}
