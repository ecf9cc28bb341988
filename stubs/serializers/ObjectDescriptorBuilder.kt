/* Stand-in for the descriptor-building lambda of kotlinx.serialization's ObjectSerializer (a library internal). */
package serializers

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** Gives the object's descriptor the serializer's annotations. */
class ObjectDescriptorBuilder(private val serializer: ObjectSerializer, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.annotations = serializer.annotations
    }
}
