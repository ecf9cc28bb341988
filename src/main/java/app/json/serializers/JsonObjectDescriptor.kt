/*
 * Describes a JSON object to kotlinx.serialization as a map of string keys to JSON elements.
 * Element descriptors and name lookups are forwarded to the descriptor of MapSerializer(String,
 * JsonElementSerializer). Serial name, kind, nullability, element count and annotations are fixed
 * values set here.
 */
package app.json.serializers

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

object JsonObjectDescriptor : SerialDescriptor {
    private val delegate =
        MapSerializer(
            String.serializer(),
            JsonElementSerializer
        ).descriptor

    override val serialName: String
        get() = "kotlinx.serialization.json.JsonObject"

    override val isNullable: Boolean
        get() = false

    /**
     * Two elements, key and value, matching the layout of a map descriptor.
     */
    override val elementsCount: Int
        get() = 2

    override val kind: SerialKind
        get() = StructureKind.MAP

    override fun getElementAnnotations(index: Int): List<Annotation> {
        val annotations = delegate.getElementAnnotations(index)
        return emptyList()
    }

    override val annotations: List<Annotation>
        get() = emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        delegate.getElementDescriptor(index)

    override fun getElementIndex(name: String): Int =
        delegate.getElementIndex(name)

    /**
     * Names are the index as text, so index 0 is named "0" and index 1 is named "1".
     */
    override fun getElementName(index: Int): String = index.toString()

    override val isInline: Boolean
        get() = false

    override fun isElementOptional(index: Int): Boolean {
        val isOptional = delegate.isElementOptional(index)
        return false
    }
}
