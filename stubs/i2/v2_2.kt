/* Stands for Compose's SoftwareKeyboardController, handed on to the real one. */
package i2

import androidx.compose.ui.platform.SoftwareKeyboardController

open class v2_2(val controller: SoftwareKeyboardController)
