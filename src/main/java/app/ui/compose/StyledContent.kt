/*
 * Captures every argument of a dialog content call and replays it when invoked with a composer,
 * ignoring the incoming changed value. The stored changed flags get bit 1 set before
 * updateChangedFlags processes them (0 becomes 1), while defaultFlags are passed through
 * updateChangedFlags unmodified. Because of this, one instance can render the same dialog content
 * again with identical inputs.
 */
package app.ui.compose

import androidx.compose.ui.graphics.Shape
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda
import runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class StyledContent(
    @JvmField val buttons: ComposableLambda,
    @JvmField val modifier: Modifier,
    @JvmField val icon: (Composer, Int) -> Unit,
    @JvmField val title: (Composer, Int) -> Unit,
    @JvmField val text: (Composer, Int) -> Unit,
    @JvmField val shape: Shape,
    @JvmField val containerColor: Long,
    @JvmField val tonalElevation: Float,
    @JvmField val buttonContentColor: Long,
    @JvmField val iconContentColor: Long,
    @JvmField val titleContentColor: Long,
    @JvmField val textContentColor: Long,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(o: Any?, c: Any?): Any? {
        val composer = o as Composer
        (c as Number).toInt()

        DialogContents.dialogContent(
            buttons,
            modifier, icon, title, text,
            shape, containerColor, tonalElevation,
            buttonContentColor, iconContentColor, titleContentColor,
            textContentColor, composer,
            Composables.updateChangedFlags(changedFlags or 1),
            Composables.updateChangedFlags(defaultFlags)
        )
        return Unit
    }
}
