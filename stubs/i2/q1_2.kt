/* Stands for Compose's CompositionLocals (l = LocalLayoutDirection). */
package i2

object q1_2 {
    @JvmField val l = androidx.compose.ui.platform.LocalLayoutDirection
    @JvmField val n = androidx.compose.ui.platform.LocalSoftwareKeyboardController
    @JvmField val g = androidx.compose.ui.platform.LocalFocusManager
}
