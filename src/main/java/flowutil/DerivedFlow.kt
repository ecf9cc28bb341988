package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import usage.RemainingUsage

/**
 * Merged flow operators chosen by [kind], over [source]. Kind 3: the editor previews left today of
 * a flow of usage.RemainingUsage (null when no limit applies), each change once.
 */
class DerivedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            3 -> source.map { (it as RemainingUsage?)?.editorPreview }.distinctUntilChanged().collect(collector)
            else -> source.collect(collector)
        }
    }
}
