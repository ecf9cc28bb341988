/* Stands for kotlinx.coroutines' SafeCollector wrapper: emits into the collector (emitContext is where emission is checked). */
package jq

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class e0_2(private val collector: FlowCollector<Any?>, @JvmField val emitContext: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}
