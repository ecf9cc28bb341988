/* Stands for kotlin-reflect's ResolutionAnchorProvider capability (a). */
package ep

object n_2 {
    @JvmField val a = Any()
}
