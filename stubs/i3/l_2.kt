/* Stands for AndroidX concurrent-futures' ResolvableFuture (j = setException); a CompletableFuture here (Guava's ListenableFuture is not on the compile class path). */
package i3

import java.util.concurrent.CompletableFuture

class l_2 {
    @JvmField val f = CompletableFuture<Any?>()
    fun j(e: Throwable): Boolean = f.completeExceptionally(e)
}
