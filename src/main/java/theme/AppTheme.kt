package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The colour of primary text on the app's light screens (the app's primary colour). */
val TextPrimaryColor = Color(0xFF1E2A4A)

/** The app's accent colour (buttons, links). */
val AccentColor = Color(0xFF3D7BFF)

/** The app's Compose theme: Material 3 in the app's colours. */
object AppTheme {
    /**
     * Shows content in the app's theme, light unless darkTheme is true. Content may return a value
     * (ignored), as the screens' Java composable lambdas do.
     */
    @JvmStatic
    @Composable
    fun themed(darkTheme: Boolean = false, content: @Composable () -> Any?) {
        val colorScheme = if (darkTheme) {
            darkColorScheme(primary = AccentColor)
        } else {
            lightColorScheme(primary = AccentColor, onSurface = TextPrimaryColor, onBackground = TextPrimaryColor)
        }
        MaterialTheme(colorScheme = colorScheme) {
            content()
        }
    }
}
