/* Stand-in for kotlin-reflect's KTypeParameterImpl (internal to kotlin-reflect). */
package reflection

import typesystem.KotlinType

/** A type parameter with its descriptor. */
class TypeParameterImpl(@JvmField val descriptor: Descriptor) {
    /** The type parameter's descriptor: its upper bounds. */
    class Descriptor(@JvmField val upperBounds: List<KotlinType>)
}
