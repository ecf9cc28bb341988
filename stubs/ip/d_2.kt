/* Shrunk name of kotlin-reflect's DescriptorUtilsKt (k = original, g = fqNameSafe, h = fqNameUnsafe of a class). */
package ip

object d_2 {
    @JvmStatic fun k(function: co.s_2): co.s_2 = function.a_6()
    @JvmStatic fun g(descriptor: co.e_2): bp.c_2 = bp.c_2(descriptor.jClass.kotlin.qualifiedName ?: descriptor.jClass.name)
    @JvmStatic fun h(descriptor: Any?): bp.c_2? = (descriptor as? co.e_2)?.let { g(it) }
}
