package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The content of an alert dialog (Material 3's AlertDialogContent, which Material keeps internal),
 * for the restart lambda StyledContent that calls it with an explicit Composer.
 */
object DialogContents {

    /**
     * Draws the dialog: a surface of [shape], [containerColor] and [tonalElevation] (dp) holding the
     * icon, the title, the text and, at the end, the buttons, each in its own content colour (colours
     * packed as Compose keeps them). Runs in [composer]'s composition.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun dialogContent(
        buttons: (Composer, Int) -> Any?,
        modifier: Modifier,
        icon: ((Composer, Int) -> Any?)?,
        title: ((Composer, Int) -> Any?)?,
        text: ((Composer, Int) -> Any?)?,
        shape: Shape,
        containerColor: Long,
        tonalElevation: Float,
        buttonContentColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        composer: Composer,
        changed: Int,
        changedHigh: Int,
    ) {
        val content: @Composable () -> Unit = {
            Surface(modifier, shape = shape, color = color(containerColor), tonalElevation = tonalElevation.dp) {
                Column(Modifier.padding(24.dp)) {
                    if (icon != null) {
                        CompositionLocalProvider(LocalContentColor provides color(iconContentColor)) {
                            Box(Modifier.padding(bottom = 16.dp).align(Alignment.CenterHorizontally)) { slot(icon) }
                        }
                    }
                    if (title != null) {
                        CompositionLocalProvider(LocalContentColor provides color(titleContentColor)) {
                            ProvideTextStyle(MaterialTheme.typography.headlineSmall) {
                                val alignment = if (icon == null) Alignment.Start else Alignment.CenterHorizontally
                                Box(Modifier.padding(bottom = 16.dp).align(alignment)) { slot(title) }
                            }
                        }
                    }
                    if (text != null) {
                        CompositionLocalProvider(LocalContentColor provides color(textContentColor)) {
                            ProvideTextStyle(MaterialTheme.typography.bodyMedium) {
                                Box(Modifier.weight(1f, fill = false).padding(bottom = 24.dp).align(Alignment.Start)) { slot(text) }
                            }
                        }
                    }
                    Box(Modifier.align(Alignment.End)) {
                        CompositionLocalProvider(LocalContentColor provides color(buttonContentColor)) {
                            ProvideTextStyle(MaterialTheme.typography.labelLarge) { slot(buttons) }
                        }
                    }
                }
            }
        }
        // A composable lambda is, once compiled, a function of the composer and the changed flags.
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private fun color(packed: Long) = Color(packed.toULong())

    /** Runs a composable slot given as a function of the composer and the changed flags. */
    @Composable
    private fun slot(block: (Composer, Int) -> Any?) {
        (block as @Composable () -> Unit)()
    }
}
