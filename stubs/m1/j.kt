/*
 * Stands for lambdas gathered into m1.j, picked by a kind. Only kind 17 is made here:
 * kotlinx.serialization's PolymorphicSerializer descriptor builder (a "type" string and a contextual "value").
 */
package m1

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class j(private val target: Any?, kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val baseClass = (target as qq.d_2).a
        builder.element("type", String.serializer().descriptor)
        builder.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + baseClass.g() + ">", SerialKind.CONTEXTUAL))
    }
}
