/* Stands for a kotlinx.coroutines send channel side (ProducerScope); it hands on to a real SendChannel. */
package iq

import kotlinx.coroutines.channels.SendChannel

class i_2(@JvmField val channel: SendChannel<Any?>) {
    /** trySend */
    fun m(element: Any?): Any = channel.trySend(element)
}
