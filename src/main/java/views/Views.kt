package views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uimodels.UiConfig

/** Plain views of the merged restart lambdas. */
object Views {
    @Composable
    @JvmStatic
    fun view(modifier: Modifier, config: UiConfig) {
        Text(config.title, modifier)
    }
}
