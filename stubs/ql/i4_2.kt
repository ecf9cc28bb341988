/* kotlin-reflect's and kotlinx.serialization's statics gathered in one class: V = NameResolver getName, o = buildSerialDescriptor (handed on to the real one). */
package ql

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object i4_2 {
    /** The name at [index] of the resolver's string table. */
    @JvmStatic
    fun V(nameResolver: metadata.NameResolver, index: Int): bp.f_2 = bp.f_2(nameResolver.getString(index))

    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun o(serialName: String, kind: SerialKind, typeParameters: Array<sq.g_2>, builder: (ClassSerialDescriptorBuilder) -> Unit): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters.map { it as SerialDescriptor }.toTypedArray(), builder = builder)
}
