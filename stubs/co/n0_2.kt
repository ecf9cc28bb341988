/* Stands for kotlin-reflect's TypeParameterDescriptor: its name, variance (r) and representative upper bound. */
package co

open class n0_2(@JvmField val name: bp.f_2, private val variance: Int, @JvmField val upperBound: sp.b0_2) {
    fun r(): Int = variance

    /** getDefaultType: the type whose classifier is this parameter. */
    fun g(): sp.b0_2 = sp.b0_2(this)
}
