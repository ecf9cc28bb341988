/* Stand-in for kotlin-stdlib's JvmClassMappingKt (KClass.java). */
package reflection

import kotlin.reflect.KClass

/** Java class of a Kotlin class. */
object ClassUtils {
    @JvmStatic
    fun javaClassOf(kClass: KClass<*>): Class<*> = kClass.java
}
