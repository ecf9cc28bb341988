/* Stands for a Compose MutableState holding any value (callers write setValue(v)). */
package statekit

typealias ValueHolder = androidx.compose.runtime.MutableState<Any?>
