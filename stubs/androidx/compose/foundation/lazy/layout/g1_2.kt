/*
 * Stands for androidx.compose.foundation.lazy.layout.g1_2: the key lambda that the
 * lazy grid's items(list, key) builds around the item key selector (kind 20).
 */
package androidx.compose.foundation.lazy.layout

/** The key of the item at an index: [key] applied to that item of [items]. */
class g1_2(
    private val kind: Int,
    private val key: Any?,
    private val items: Any?,
) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?): Any = when (kind) {
        2, 8, 9, 20 -> (key as (Any?) -> Any?)((items as List<*>)[index as Int])!!
        // Kind 27: Deferred.asListenableFuture's completion handler (key = completer, items = deferred).
        27 -> {
            val completer = key as i3.i_2
            val deferred = (items as gq.m0_2).deferred
            when (index) {
                is java.util.concurrent.CancellationException -> completer.b?.cancel(false)
                is Throwable -> completer.b?.b?.j(index)
                else -> completer.b?.b?.f?.complete(deferred.getCompleted())
            }
            Unit
        }
        // Kind 22: a mouse selection's drag step (key = the manager's mouse observer, items = the
        // adjustment): the selection is extended to the pointer and the change consumed.
        22 -> {
            val change = index as b2.s_2
            val observer = key as f4.i_2
            val manager = observer.b as n0.m0_2
            if (manager.h() && manager.j().a.a.isNotEmpty()) {
                observer.w(manager.j(), change.c, false, items as n0.p_2)
                change.a()
            }
            Unit
        }
        else -> throw IllegalArgumentException("Unknown key lambda $kind")
    }
}
