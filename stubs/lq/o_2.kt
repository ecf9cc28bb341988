/* Stands for kotlinx.coroutines' MainDispatcherLoader: a = the main (HandlerContext) dispatcher. */
package lq

import android.os.Handler
import android.os.Looper

object o_2 {
    @JvmField val a: Any = hq.d_2(Handler(Looper.getMainLooper()))
}
