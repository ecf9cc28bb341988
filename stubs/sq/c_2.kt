/* Stands for kotlinx.serialization's PolymorphicKind.OPEN (e = the object), handed on to the real one. */
package sq

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind

@OptIn(ExperimentalSerializationApi::class)
object c_2 {
    @JvmField val e: PolymorphicKind = PolymorphicKind.OPEN
}
