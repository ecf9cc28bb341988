/*
 * Places one child in a placement scope, and which constructor built the object sets the mode.
 */
package app.ui.layout

import f2.u0_2
import f2.v0_2
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

// Mode 0 places the child at the given offsets; otherwise it centers the child within the given size.
class PlaceAtLambda : Lambda<Unit>, Function1<u0_2, Unit> {
    val mode: Int
    val offsetX: Int
    val placeable: v0_2
    val offsetY: Int

    /**
     * Parameter order tells the constructors apart: Int first selects mode 1, where offsetX and
     * offsetY hold the container width and height.
     */
    constructor(offsetX: Int, placeable: v0_2, offsetY: Int) : super(1) {
        mode = 1
        this.offsetX = offsetX
        this.placeable = placeable
        this.offsetY = offsetY
    }

    constructor(placeable: v0_2, offsetX: Int, offsetY: Int) : super(1) {
        mode = 0
        this.placeable = placeable
        this.offsetX = offsetX
        this.offsetY = offsetY
    }

    override fun invoke(scope: u0_2) {
        when (mode) {
            0 -> u0_2.d(scope, placeable, offsetX, offsetY)
            else -> {
                // With width 100 and child width 41, (59 / 2f) = 29.5 rounds to 30; a child wider
                // than the container gets a negative offset.
                val centeredX = ((offsetX - placeable.a) / 2f).roundToInt()
                val centeredY = ((offsetY - placeable.b) / 2f).roundToInt()
                u0_2.d(scope, placeable, centeredX, centeredY)
            }
        }
    }
}
