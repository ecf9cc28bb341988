/*
 * Places each child in turn, computing its main position from its own parent data or from the
 * shared arrangement.
 */
package app.ui.layout

import app.ui.layout.a0_2
import app.ui.layout.n1_2
import f2.u0_2
import f2.v0_2
import androidx.compose.ui.layout.MeasureScope
import kotlin.jvm.internal.Lambda

class PlaceChildrenLambda(
    val placeables: Array<v0_2?>,
    val arrangement: a0_2,
    val totalSize: Int,
    val measureScope: MeasureScope,
    val sizes: IntArray,
) : Lambda<Unit>(1), Function1<u0_2, Unit> {
    override fun invoke(scope: u0_2) {
        var index = 0
        placeables.forEach { placeable ->
            val rowColumnParentData = placeable!!.j() as? n1_2
            val layoutDir = measureScope.layoutDirection
            // The free space passed in is totalSize minus the child's size a, and the child's own
            // c takes priority over the arrangement.
            val arrangeFn = rowColumnParentData?.c?.b(totalSize - placeable.a, layoutDir)
                ?: arrangement.b.a(0, totalSize - placeable.a, layoutDir)
            // sizes is read by position, so it needs at least one entry for each placeable.
            u0_2.d(scope, placeable, arrangeFn, sizes[index++])
        }
    }
}
