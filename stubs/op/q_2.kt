/* Stands for kotlin-reflect's DeserializedClassDescriptor.EnumEntryClassDescriptors (d = the enum class descriptor). */
package op

class q_2(@JvmField val d: Any?)
