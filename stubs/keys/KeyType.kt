/* The key of kotlinx.serialization's serializer caches: a Kotlin class. */
package keys

import kotlin.reflect.KClass

typealias KeyType = KClass<*>
