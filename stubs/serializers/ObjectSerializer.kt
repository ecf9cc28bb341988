/* Stand-in for kotlinx.serialization's ObjectSerializer (internal to kotlinx-serialization-core). */
package serializers

/** The serializer of a Kotlin object, with the object's class annotations. */
class ObjectSerializer(@JvmField val annotations: List<Annotation> = emptyList())
