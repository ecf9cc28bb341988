/*
 * Holds the search field's placeholder and leading icon as composable lambdas. They are created
 * once and shared by every sheet that shows the field.
 */
package countrypicker

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ixvelio.app.remove.R

/** The country search field's placeholder and leading icon. */
object PickerSingletons {
    @JvmField val searchPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.country_picker_search)) }
    /**
     * The icon has a null content description, so accessibility services treat it as decorative
     * and the placeholder text labels the field.
     */
    @JvmField val searchIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, null) }
}
