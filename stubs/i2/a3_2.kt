/* Stands for Compose's ViewConfiguration (a = doubleTapTimeoutMillis, f = touchSlop), handed on to the real one. */
package i2

import androidx.compose.ui.platform.ViewConfiguration

class a3_2(@JvmField val configuration: ViewConfiguration) {
    fun a(): Long = configuration.doubleTapTimeoutMillis
    fun f(): Float = configuration.touchSlop
}
