/* Stands for Compose's PlatformTextStyle (no font padding). */
package q2

import androidx.compose.ui.text.PlatformTextStyle

fun w_2(): PlatformTextStyle = PlatformTextStyle(includeFontPadding = false)
