/* Stands for Compose's ScrollAxisRange (b = maxValue). */
package o2

class h_2(@JvmField val b: () -> Float)
