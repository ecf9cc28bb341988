/* Stands for kotlin-reflect's TypeProjection (kotlin-reflect is not in the build). */
package sp

/** A type argument: star (c), its type (b) and its projection kind (a). */
class o0_2(private val star: Boolean, private val type: b0_2, private val variance: Variance) {
    fun c(): Boolean = star

    fun b(): b0_2 = type

    fun a(): Variance = variance

    /** kotlin-reflect's Variance, in its order. */
    enum class Variance { INVARIANT, IN_VARIANCE, OUT_VARIANCE }
}
