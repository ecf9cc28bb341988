/*
 * Keeps the home top bar's title as a single composable lambda, created once with the object and
 * shared by every caller.
 */
package app.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ixvelio.app.remove.R

/** The home top bar's fixed content: the app's title. */
object TopBarSingletons {
    /**
     * stringResource resolves the name on each composition, so it follows the current locale.
     */
    val content: @Composable () -> Unit = {
        Text(stringResource(R.string.app_name), Modifier.padding(8.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }
}
