/* Shrunk name of kotlinx.serialization's SerializationException. */
package qq

typealias f_2 = kotlinx.serialization.SerializationException
