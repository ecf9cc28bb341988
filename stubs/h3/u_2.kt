/*
 * Stands for Compose's DialogProperties built from flags: 1 = dismiss on back press, 2 = dismiss
 * on a click outside; the rest are the defaults. properties is the real one.
 */
package h3

import androidx.compose.ui.window.DialogProperties

class u_2(flags: Int) {
    @JvmField val properties = DialogProperties(dismissOnBackPress = flags and 1 != 0, dismissOnClickOutside = flags and 2 != 0)
}
