/* Stands for Material 3's TextFieldDefaults (a = the instance). */
package app.ui.compose

object e4_2 {
    @JvmField val a = androidx.compose.material3.TextFieldDefaults
}
