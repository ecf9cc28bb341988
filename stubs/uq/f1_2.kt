/* Stands for kotlinx.serialization's SerialDescriptorForNullable (a = the original descriptor). */
package uq

class f1_2(@JvmField val a: sq.g_2) : sq.g_2
