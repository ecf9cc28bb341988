package gesture

import android.view.View

/**
 * Moves and zooms a view with the user's fingers, keeping the zoom within [minScale]..[maxScale]
 * and the view from being dragged out of its place further than its zoom allows.
 */
class TouchGestureHelper(
    private val minScale: Float = 1f,
    private val maxScale: Float = 4f,
) {
    /** Zooms [view] by [factor] (1 = unchanged), within the allowed zoom. */
    fun scale(view: View, factor: Float) {
        val scale = (view.scaleX * factor).coerceIn(minScale, maxScale)
        view.scaleX = scale
        view.scaleY = scale
        translate(view, 0f, 0f)
    }

    /** Moves [view] by [dx], [dy] pixels, as far as its zoom leaves room to. */
    fun translate(view: View, dx: Float, dy: Float) {
        val roomX = view.width * (view.scaleX - 1f) / 2f
        val roomY = view.height * (view.scaleY - 1f) / 2f
        view.translationX = (view.translationX + dx).coerceIn(-roomX, roomX)
        view.translationY = (view.translationY + dy).coerceIn(-roomY, roomY)
    }
}
