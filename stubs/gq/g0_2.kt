/* Stands for kotlinx.coroutines' CoroutineStart entries. */
package gq

import kotlinx.coroutines.CoroutineStart

object g0_2 {
    @JvmField
    val d: CoroutineStart = CoroutineStart.UNDISPATCHED
}
