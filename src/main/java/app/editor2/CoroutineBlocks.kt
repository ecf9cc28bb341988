package app.editor2

import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body written in Java (a SuspendLambda taking the scope) as the block that
 * launch takes; it is one already, only its Java type is raw.
 */
@Suppress("UNCHECKED_CAST")
internal fun Function2<*, *, *>.asScopeBlock(): suspend CoroutineScope.() -> Unit =
    this as suspend CoroutineScope.() -> Unit
