/* Stands for kotlinx.serialization's StructureKind objects; hands on to them. */
package serialization

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

object StructureKinds {
    @JvmField
    val OBJECT: SerialKind = StructureKind.OBJECT
}
