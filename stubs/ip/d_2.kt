/* Stands for kotlin-reflect's DescriptorUtilsKt (k = original, g = fqNameSafe, h = fqNameUnsafe of a class, j = module). */
package ip

object d_2 {
    @JvmStatic fun k(function: co.s_2): co.s_2 = function.a_6()
    @JvmStatic fun g(descriptor: co.e_2): bp.c_2 = bp.c_2(descriptor.jClass.kotlin.qualifiedName ?: descriptor.jClass.name)
    @JvmStatic fun h(descriptor: Any?): bp.c_2? = (descriptor as? co.e_2)?.let { g(it) }

    /** getModule: the module of a declaration; c() = its built-ins. */
    @JvmStatic fun j(descriptor: Any?): Module = Module

    object Module {
        fun c(): BuiltIns = BuiltIns
    }

    /** KotlinBuiltIns: f = getArrayElementType (the argument of Array<T>, or a primitive array's component). */
    object BuiltIns {
        fun f(arrayType: sp.b0_2): sp.b0_2 {
            arrayType.Z().firstOrNull()?.let { return it.b() }
            val component = (arrayType.classifier as? co.e_2)?.jClass?.componentType
                ?: throw IllegalStateException("not an array: $arrayType")
            return sp.b0_2(co.e_2(component))
        }
    }
}
