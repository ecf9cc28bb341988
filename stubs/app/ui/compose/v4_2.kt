/* Stands for Material 3's Typography: the styles under short field names (m labelLarge, o labelSmall). */
package app.ui.compose

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

class v4_2(@JvmField val typography: Typography) {
    @JvmField val m: TextStyle = typography.labelLarge
    @JvmField val o: TextStyle = typography.labelSmall
    @JvmField val h: TextStyle = typography.titleMedium
    @JvmField val e: TextStyle = typography.headlineMedium
    @JvmField val f: TextStyle = typography.headlineSmall
    @JvmField val k: TextStyle = typography.bodyMedium
    @JvmField val n: TextStyle = typography.labelMedium
}
