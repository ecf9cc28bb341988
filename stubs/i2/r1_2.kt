/* Stands for Compose's keyboard controller implementation (b() = show()). */
package i2

import androidx.compose.ui.platform.SoftwareKeyboardController

class r1_2(controller: SoftwareKeyboardController) : v2_2(controller) {
    fun b() = controller.show()
}
