/* Stands for Compose ui-text's TextRange (a = equals-impl0 of two packed ranges). */
package q2

object i0_2 {
    @JvmStatic fun a(a: Long, b: Long): Boolean = a == b
}
