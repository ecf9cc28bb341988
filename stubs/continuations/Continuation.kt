/* The decompiled name of Kotlin's Continuation. */
package continuations

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
