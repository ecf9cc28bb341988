/* Stands for Material's LocalContentColor (a), handed on to Material 3's. */
package o0

object h_2 {
    @JvmField val a = androidx.compose.material3.LocalContentColor
}
