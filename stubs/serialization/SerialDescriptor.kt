/* The decompiled name of kotlinx.serialization's SerialDescriptor. */
package serialization

typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
