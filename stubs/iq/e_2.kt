/* Stands for a kotlinx.coroutines channel (BufferedChannel); it hands on to a real Channel. */
package iq

import kotlinx.coroutines.channels.Channel

class e_2(@JvmField val channel: Channel<Any?> = Channel(Channel.UNLIMITED)) {
    /** close(cause) (cancel is false). */
    fun i(cancel: Boolean, cause: Throwable?): Boolean =
        if (cancel) {
            channel.cancel(cause?.let { java.util.concurrent.CancellationException(it.message).apply { initCause(it) } })
            true
        } else {
            channel.close(cause)
        }

    /** tryReceive: the next element, or a k_2 when none can be had. */
    fun o(): Any? {
        val result = channel.tryReceive()
        return if (result.isSuccess) result.getOrNull() else k_2()
    }
}
