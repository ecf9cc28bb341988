/* Stand-in for kotlin-reflect's KTypeImpl (internal to kotlin-reflect). */
package reflection

import typesystem.KotlinType

/** A Kotlin type and, when known, how to compute its Java type. */
class TypeImpl(@JvmField val type: KotlinType, @JvmField val javaTypeComputation: (() -> Any?)?) {
    /** The type's classifier. */
    fun resolveClassifier(type: KotlinType): Any? = type.classifier
}
