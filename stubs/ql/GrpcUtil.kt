/* Stand-in for gRPC's GrpcUtil thread-factory helper (grpc-core is not in the build). */
package ql

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicLong

object GrpcUtil {
    /** Daemon threads named by nameFormat ("%d" is the thread's number), as GrpcUtil.getThreadFactory makes them. */
    @JvmStatic
    fun threadFactory(nameFormat: String): ThreadFactory {
        val count = AtomicLong()
        return ThreadFactory { runnable ->
            Thread(runnable, String.format(nameFormat, count.getAndIncrement())).apply { isDaemon = true }
        }
    }
}
