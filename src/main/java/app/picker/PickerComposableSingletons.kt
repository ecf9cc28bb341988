package app.picker

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ixvelio.app.remove.R

/** The picker grid's items that depend on nothing: the samples header and the bottom spacer. */
object PickerComposableSingletons {

    /** The title above the samples. */
    val demoHeader: @Composable LazyGridItemScope.() -> Unit = {
        BasicText(
            text = stringResource(R.string.picker_samples),
            style = TextStyle(color = Color(0xFF202020), fontSize = 15.sp),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        )
    }

    /** Room under the last row for the selection tray of multiple selection. */
    val bottomSpacer: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(112.dp))
    }
}
