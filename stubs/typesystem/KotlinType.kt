/* Stand-in for kotlin-reflect's KotlinType (internal to kotlin-reflect). */
package typesystem

/** A Kotlin type with its classifier (a class or type parameter descriptor). */
class KotlinType(@JvmField val classifier: Any?)
