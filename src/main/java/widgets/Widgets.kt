package widgets

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import uimodels.UiModel

/** Widgets of the merged restart lambdas. */
object Widgets {
    /** A button with the model's label. */
    @Composable
    @JvmStatic
    fun widget(model: UiModel, onClick: () -> Unit) {
        Button(onClick = onClick) { Text(model.label) }
    }
}
