/* The serializer factory of kotlinx.serialization's class caches: a Kotlin function of the class. */
package functions

import kotlin.reflect.KClass

typealias Factory = (KClass<*>) -> Any?
