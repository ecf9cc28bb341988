/* Stands for kotlinx.coroutines' HandlerContext (the Android main dispatcher): its Handler is b. */
package hq

import android.os.Handler

class d_2(@JvmField val b: Handler) {
    /** The immediate form of the main dispatcher. */
    @JvmField val e: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main.immediate
}
