/* kotlin-reflect's DeserializationContext, whose short name the code never writes: a = its components (op.h_2), b = its name resolver (metadata.NameResolver). */
package op

class DeserializationContext(@JvmField val a: Any?, @JvmField val b: Any?)
