/* Stands for kotlin-reflect's KotlinBuiltIns checks (y = is a builtin member, s = the primitive type of a builtin class). */
package zn

object h_2 {
    /** isAnyOrNullableAny */
    @JvmStatic fun w(type: sp.b0_2): Boolean = (type.classifier as? co.e_2)?.jClass == Any::class.java
    @JvmStatic fun y(function: co.s_2): Boolean = (function.d_4() as? co.e_2)?.jClass?.name?.startsWith("kotlin.") == true
    @JvmStatic fun s(descriptor: co.e_2): Class<*>? = descriptor.jClass.kotlin.javaPrimitiveType
}
