/* Stands for Material's ButtonDefaults (a = ContentPadding), handed on to Material 3's. */
package o0

object a_2 {
    @JvmField val a = androidx.compose.material3.ButtonDefaults.ContentPadding
}
