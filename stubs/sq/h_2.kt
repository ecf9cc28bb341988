/* Stands for kotlinx.serialization's SerialDescriptorImpl (j = its type parameter descriptors); the rest hands on to the descriptor it was built as. */
package sq

import kotlinx.serialization.descriptors.SerialDescriptor

class h_2(original: SerialDescriptor, @JvmField val j: Array<SerialDescriptor>) : SerialDescriptor by original
