/* Stands for Compose's TextAlign (its int value; 3 = Center). */
package b3

class i_2(@JvmField val value: Int)
