/* Stands for kotlinx.coroutines' CompletionHandlerBase (a = invoke(cause)). */
package gq

abstract class j1_2 {
    abstract fun a(cause: Throwable?)
}
