/* Stands for kotlinx.serialization's Platform helpers (f = the KClass of a type, d = the compiled serializer for given type arguments, e = a descriptor's hash code from its name, type parameters and elements). */
package uq

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors
import kotlinx.serialization.serializer

object w0_2 {
    @JvmStatic fun f(type: tn.v_2): tn.d_2 = tn.d_2(type.type.classifier as KClass<*>)

    @JvmStatic fun d(kClass: tn.d_2, vararg serializers: KSerializer<Any?>): KSerializer<Any?> =
        serializer(kClass.k, serializers.toList(), false)

    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    @JvmStatic
    fun e(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParameters.contentHashCode()
        result = 31 * result + descriptor.elementDescriptors.fold(1) { hash, it -> 31 * hash + it.serialName.hashCode() }
        result = 31 * result + descriptor.elementDescriptors.fold(1) { hash, it -> 31 * hash + it.kind.hashCode() }
        return result
    }
}
