/* Stands for the exception a when with no matching branch throws (NoWhenBranchMatchedException). */
package ab

class h0_2(@JvmField val flag: Boolean, @JvmField val kind: Int) : RuntimeException("No when branch matched")
