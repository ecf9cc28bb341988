/*
 * A FlowCollector in the app.module package; which flow it collects can't be told from its only
 * caller (the emit state machine app.editor2.FlowEmitContinuation).
 * It hands each value on to its [action].
 */
package app.module

import kotlinx.coroutines.flow.FlowCollector

class n_2(private val action: suspend (Any?) -> Unit) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        action(value)
    }
}
