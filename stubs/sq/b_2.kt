/* Stands for kotlinx.serialization's ContextDescriptor (b = the captured class). */
package sq

class b_2(@JvmField val original: kotlinx.serialization.descriptors.SerialDescriptor, @JvmField val b: tn.d_2) : g_2
