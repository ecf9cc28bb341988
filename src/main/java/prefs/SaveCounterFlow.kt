package prefs

import ixvelio.app.remove.data.SaveCounter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Kind 0: the stored save counter, or an empty one of no day (day 0) when none is stored. */
class SaveCounterFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value -> collector.emit(value ?: SaveCounter(0L, 0, 0)) }
    }
}
