/* Stands for kotlinx.serialization's SerializationException. */
package qq

typealias f_2 = kotlinx.serialization.SerializationException
