/* Stands for kotlin-reflect's BuiltinMethodsWithSpecialGenericSignature (a = the builtin function overridden). */
package mo

object h_2 {
    @JvmStatic fun a(function: co.s_2): co.s_2? = function.overridden
}
