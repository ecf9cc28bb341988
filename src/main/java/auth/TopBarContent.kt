package auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ixvelio.app.remove.R

/** Kind 0: the sign-in top bar: a back button that calls onNavigateUp. */
class TopBarContent(private val modifier: Modifier, private val onNavigateUp: () -> Any?, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        IconButton(onClick = { onNavigateUp() }, modifier = modifier) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.login_nav_back))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
