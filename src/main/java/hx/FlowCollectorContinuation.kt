/*
 * Suspends while the holder's flow, cast to DataFlow, is collected into a FlowValueCollector bound
 * to the same holder.
 */
package hx

import bw.FlowValueCollector
import app.editor.DataFlow
import lu.FlowHolder

class FlowCollectorContinuation(
    private val source: FlowHolder
) {
    suspend fun run() {
        (source.flow as DataFlow).collect(FlowValueCollector(source, 1))
    }
}
