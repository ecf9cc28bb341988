/* Stands for kotlin-reflect's AbstractTypeConstructor (f = computeSupertypes). */
package sp

abstract class h_2 {
    abstract fun f(): Collection<b0_2>
}
