/* Stands for DataStore's undelivered-message handler: a message's waiter fails with the cause. */
package o4

import kotlinx.coroutines.CompletableDeferred

object s_2 {
    @JvmField
    val d: (Any?, Throwable?) -> Unit = { message, cause ->
        if (message is CompletableDeferred<*>) {
            message.completeExceptionally(cause ?: java.util.concurrent.CancellationException("DataStore scope was cancelled before updateData could complete"))
        }
    }
}
