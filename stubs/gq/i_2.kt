/* Stands for kotlinx.coroutines' CancelFutureOnCancel: cancels the future when the continuation is cancelled. */
package gq

import java.util.concurrent.Future

class i_2(private val future: Future<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null) future.cancel(false)
    }
}
