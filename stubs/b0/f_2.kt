/* Stands for a merged flow collector; kind 3 is catchImpl's: emits downstream and keeps a downstream failure in the ref. */
package b0

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class f_2(private val kind: Int, private val downstream: FlowCollector<Any?>, private val error: Ref.ObjectRef<Throwable?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            error.element = e
            throw e
        }
    }
}
