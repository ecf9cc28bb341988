/* Stands for kotlinx.coroutines' JobSupport as seen through Job (u = isCancelled, e = getCancellationException). */
package gq

interface n1_2 {
    fun u(): Boolean
    fun e(): java.util.concurrent.CancellationException
}
