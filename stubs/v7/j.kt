/* Stands for kotlinx.serialization's SerializersModule. */
package v7

typealias j = kotlinx.serialization.modules.SerializersModule
