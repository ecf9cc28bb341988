/* Stands for Coil's Dimension.Pixels (a = px). */
package m9

class a_2(@JvmField val a: Int)
