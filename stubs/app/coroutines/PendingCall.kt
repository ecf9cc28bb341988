/* Stand-in for the continuation holder of Retrofit's suspendAndThrow (KotlinExtensions, a library internal). */
package app.coroutines

import kotlin.coroutines.Continuation

/** A suspended call waiting for its outcome. */
class PendingCall(@JvmField val continuation: Continuation<Any?>)
