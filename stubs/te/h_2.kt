/* Stands for kotlin-reflect's TypeUtilsKt (t = representativeUpperBound). */
package te

object h_2 {
    @JvmStatic fun t(typeParameter: co.n0_2): sp.b0_2 = typeParameter.upperBound
}
