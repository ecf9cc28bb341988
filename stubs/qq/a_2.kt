/* Stands for kotlinx.serialization's KSerializer. */
package qq

typealias a_2 = kotlinx.serialization.KSerializer<Any?>
