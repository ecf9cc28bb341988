/*
 * Stand-in for WorkManager's SettableFuture (androidx.work.impl.utils.futures; its state is
 * package-private and it needs Guava's ListenableFuture, which is not in the build): a future that is
 * completed from outside.
 */
package app.futures

import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/** A future whose outcome is set once: a value, a failure, another future's outcome, or cancellation. */
class SettableFuture<V> : Future<V> {
    private class Failure(val exception: Throwable)

    private object Null

    private val done = CountDownLatch(1)

    /** The outcome: null while pending, then the value, a Failure or a FutureCancellation. */
    @Volatile
    @JvmField
    var value: Any? = null

    private fun complete(outcome: Any): Boolean {
        synchronized(this) {
            if (value != null) return false
            value = outcome
        }
        done.countDown()
        return true
    }

    fun set(v: V?): Boolean = complete(v ?: Null)

    fun setException(t: Throwable): Boolean = complete(Failure(t))

    /** Completes with the other future's outcome (waiting for it on this thread). */
    fun setFuture(future: Future<*>): Boolean =
        try {
            complete(future.get() ?: Null)
        } catch (e: ExecutionException) {
            setException(e.cause ?: e)
        } catch (e: CancellationException) {
            cancel(false)
        }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = complete(FutureCancellation(mayInterruptIfRunning, null))

    override fun isCancelled(): Boolean = value is FutureCancellation

    override fun isDone(): Boolean = value != null

    @Suppress("UNCHECKED_CAST")
    private fun outcome(): V {
        return when (val v = value) {
            is FutureCancellation -> throw CancellationException("Task was cancelled.")
            is Failure -> throw ExecutionException(v.exception)
            Null -> null as V
            else -> v as V
        }
    }

    override fun get(): V {
        done.await()
        return outcome()
    }

    override fun get(timeout: Long, unit: TimeUnit): V {
        if (!done.await(timeout, unit)) throw TimeoutException()
        return outcome()
    }
}
