/* Stands for kotlinx.coroutines' MutexImpl.CancellableContinuationWithOwner: its owner is b. */
package oq

class b_2(@JvmField val b: Any?)
