/*
 * Draws one action cell of the picker's lazy grid through an explicit composer: invoke passes the
 * stored content, item scope, composer and change flags to invokeComposable. The look is chosen by
 * kind when the content composes, so an unknown kind fails then, not at construction. Both cells
 * call the same action on click.
 */
package pickeritems

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.picker.invokeComposable
import ixvelio.app.remove.R

/**
 * A picker grid item that runs [action] when clicked; [kind] selects which: 2 the camera cell,
 * 3 the prompt to allow access to the photos.
 */
class ActionItemContent(
    private val action: () -> Unit,
    private val kind: Int,
) : (LazyGridItemScope, Composer, Int) -> Unit {

    /**
     * Assigned once per instance, then run on each recomposition, reading kind and action from the
     * fields.
     */
    private val content: @Composable LazyGridItemScope.() -> Unit = {
        when (kind) {
            // aspectRatio(1f) makes the cell as tall as the width the grid gives it; padding
            // before background leaves a 1 dp unpainted, untappable gap to the neighbours.
            2 -> Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .aspectRatio(1f)
                    .padding(1.dp)
                    .background(Color(0xFF2B2B2B))
                    .clickable(onClick = action)
                    .testTag("camera_item"),
            ) {
                BasicText(
                    text = stringResource(R.string.picker_camera),
                    style = TextStyle(color = Color.White, fontSize = 14.sp),
                )
            }

            // clickable comes before padding, so the 16 dp padding is part of the touch area.
            3 -> BasicText(
                text = stringResource(R.string.picker_allow_access),
                style = TextStyle(color = Color(0xFF1E63F0), fontSize = 15.sp, textAlign = TextAlign.Center),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = action)
                    .padding(16.dp)
                    .testTag("request_permission_item"),
            )

            else -> throw IllegalArgumentException("Unknown action item $kind")
        }
    }

    override fun invoke(itemScope: LazyGridItemScope, composer: Composer, changed: Int) {
        invokeComposable(content, itemScope, composer, changed)
    }
}
