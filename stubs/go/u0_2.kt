/* Shrunk name of kotlin-reflect's ValueParameterDescriptor: a named, typed parameter. */
package go

open class u0_2(private val name: String, private val type: sp.b0_2) : o_2, v0_2 {
    /** ValueParameterDescriptorImpl(container, original, index, annotations, name, type, declaresDefault, crossinline, noinline, varargElementType, source). */
    constructor(container: Any?, original: Any?, index: Int, annotations: Any?, name: bp.f_2, type: sp.b0_2, declaresDefault: Boolean,
                isCrossinline: Boolean, isNoinline: Boolean, varargElementType: Any?, source: Any?) : this(name.name, type)

    override fun getName(): bp.f_2 = bp.f_2(name)
    override fun getType(): sp.b0_2 = type
}
