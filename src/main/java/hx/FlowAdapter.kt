/*
 * Presents one of several sources as a single Flow chosen by kind. Kind 1 emits each array element
 * in order, kind 2 emits the source once, and the other kinds delegate to the source's own collect
 * through a wrapped collector. A source that does not match its kind fails with ClassCastException
 * at collect time.
 */
package hx

import app.module.Definition
import app.module.WrappedFlow
import cv.ObservedFlow
import jq.u1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// kind selects how source is turned into emitted values
class FlowAdapter(
    private val source: Any?,
    private val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as UpstreamFlow).collect(Definition(collector, 5))
            1 -> {
                val array = source as Array<Any?>
                // An empty array completes without emitting.
                for (element in array) {
                    collector.emit(element)
                }
            }
            2 -> collector.emit(source)
            3 -> (source as u1_2).collect(Definition(collector, 6))
            4 -> (source as WrappedFlow).collect(Definition(collector, 9))
            else -> (source as ObservedFlow).collect(Definition(collector, 17))
        }
    }
}
