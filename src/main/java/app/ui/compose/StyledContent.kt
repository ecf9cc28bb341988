package app.ui.compose

import androidx.compose.ui.graphics.Shape
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda
import runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Restart lambda that replays dialogContent with the captured arguments when this scope
 * recomposes.
 */
class StyledContent(
    @JvmField val color: ComposableLambda,
    @JvmField val duration: Modifier,
    @JvmField val content: (Composer, Int) -> Unit,
    @JvmField val header: (Composer, Int) -> Unit,
    @JvmField val body: (Composer, Int) -> Unit,
    @JvmField val contentDescription: Shape,
    @JvmField val contentColor: Long,
    @JvmField val fontSize: Float,
    @JvmField val paddingStart: Long,
    @JvmField val paddingEnd: Long,
    @JvmField val paddingHorizontal: Long,
    @JvmField val paddingVertical: Long,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(o: Any?, c: Any?): Any? {
        val composer = o as Composer
        (c as Number).toInt()

        DialogContents.dialogContent(
            color,
            duration, content, header, body,
            contentDescription, contentColor, fontSize,
            paddingStart, paddingEnd, paddingHorizontal,
            paddingVertical, composer,
            Composables.updateChangedFlags(changedFlags or 1),
            Composables.updateChangedFlags(defaultFlags)
        )
        return Unit
    }
}
