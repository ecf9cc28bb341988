package panels

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import itemmodels.ItemGroup
import uimodels.ScreenState

/** Panels of the merged restart lambdas. */
object Panels {
    /** The group's title and its rows. */
    @Composable
    @JvmStatic
    fun panel(group: ItemGroup, modifier: Modifier) {
        Column(modifier) {
            Text(group.title)
            group.items.forEach { Text(it.title) }
        }
    }

    /** A progress indicator while loading, else the state's message. */
    @Composable
    @JvmStatic
    fun statePanel(state: ScreenState, modifier: Modifier) {
        if (state.isLoading) CircularProgressIndicator(modifier) else Text(state.message.orEmpty(), modifier)
    }
}
