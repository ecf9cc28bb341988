/* Stands for Compose's Composer companion (a = Composer.Empty, the "nothing remembered" marker). */
package w0

object l_2 {
    @JvmField val a: Any = androidx.compose.runtime.Composer.Empty
}
