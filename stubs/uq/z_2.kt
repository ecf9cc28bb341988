/* Stands for kotlinx.serialization's EnumSerializer (internal to kotlinx-serialization-core): the enum's values (a). */
package uq

class z_2(@JvmField val a: Array<out Enum<*>>)
