/* Stands for kotlin-reflect's StarProjectionKt (s = starProjectionType: the type parameter's upper bound). */
package sp

object c_2 {
    @JvmStatic fun s(typeParameter: co.n0_2): b0_2 = typeParameter.upperBound
}
