/* Stands for kotlin-reflect's TypeUtils (g = makeNullableAsSpecified). */
package sp

object x0_2 {
    @JvmStatic fun g(type: b0_2, nullable: Boolean): b0_2 =
        b0_2(type.classifier, type.Z()).also { it.nullable = nullable }
}
