/*
 * Holds two composable row-scoped label lambdas for close buttons; each renders the common_close
 * string resource as Text, so both show the same label.
 */
package app.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ixvelio.app.remove.R

// Label contents for the close text buttons
internal object CloseButtonLambda {

    val closeLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.common_close))
    }

    val secondCloseLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.common_close))
    }
}
