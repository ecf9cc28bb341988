/* Stands for kotlin-reflect's SourceElement (M0 = NO_SOURCE). */
package co

object k0_2 {
    @JvmField val M0 = Any()
}
