/* Shrunk name of kotlinx.serialization's Platform helpers (f = the KClass of a type, d = the compiled serializer for given type arguments). */
package uq

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

object w0_2 {
    @JvmStatic fun f(type: tn.v_2): tn.d_2 = tn.d_2(type.type.classifier as KClass<*>)

    @JvmStatic fun d(kClass: tn.d_2, vararg serializers: KSerializer<Any?>): KSerializer<Any?> =
        serializer(kClass.k, serializers.toList(), false)
}
