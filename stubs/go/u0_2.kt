/*
 * Stands for kotlin-reflect's ValueParameterDescriptor: a named, typed parameter; f = its index,
 * h = crossinline, i = noinline, j = its vararg element type; annotated with kotlin-reflect's own
 * Annotations.
 */
package go

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

open class u0_2(private val name: String, private val type: sp.b0_2) : o_2, v0_2, p_2, Annotated {
    @JvmField var f: Int = 0
    @JvmField var h: Boolean = false
    @JvmField var i: Boolean = false
    @JvmField var j: Any? = null
    @JvmField var declaresDefault: Boolean = false
    private var annotations: Annotations = eo.g_2.a
    private var source: Any? = null

    /** ValueParameterDescriptorImpl(container, original, index, annotations, name, type, declaresDefault, crossinline, noinline, varargElementType, source). */
    constructor(container: Any?, original: Any?, index: Int, annotations: Annotations, name: bp.f_2, type: sp.b0_2, declaresDefault: Boolean,
                isCrossinline: Boolean, isNoinline: Boolean, varargElementType: Any?, source: Any?) : this(name.name, type) {
        f = index
        this.annotations = annotations
        this.declaresDefault = declaresDefault
        h = isCrossinline
        i = isNoinline
        j = varargElementType
        this.source = source
    }

    override fun getName(): bp.f_2 = bp.f_2(name)
    override fun getType(): sp.b0_2 = type
    override fun getAnnotations(): Annotations = annotations
    override fun b(): Any? = source
}
