/* Stands for kotlinx.coroutines' MutableStateFlow() factory, handed on to the real one. */
package jq

import kotlinx.coroutines.flow.MutableStateFlow

object j1_2 {
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
