/* Stands for kotlinx.coroutines' Deferred (j = invokeOnCompletion), handed on to the real one. */
package gq

import kotlinx.coroutines.Deferred

class m0_2(@JvmField val deferred: Deferred<Any?>) {
    fun j(handler: (Throwable?) -> Any) = deferred.invokeOnCompletion { handler(it) }
}
