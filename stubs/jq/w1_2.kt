/*
 * Stands for kotlinx.coroutines' MutableStateFlow as the Java files use it: a state flow
 * (handed on to a real MutableStateFlow) whose `j` is compareAndSet.
 */
package jq

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class w1_2<T>(initialValue: T) : MutableStateFlow<T> by MutableStateFlow(initialValue) {

    /** compareAndSet: sets [update] only while the value is still [expect]. */
    fun j(expect: T, update: T): Boolean = compareAndSet(expect, update)
}
