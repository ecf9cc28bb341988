/*
 * Members of ZoomLayout's engine (com.otaliastudios.zoom.ZoomEngine) as BeforeAfterVideoSlider reads
 * them, handed on to the real engine.
 */
package zoom

import android.graphics.RectF
import com.otaliastudios.zoom.ZoomEngine

/** The engine's transformation, read as the scaled content's rectangle. */
val ZoomEngine.matrixController: ContentMatrix
    get() = ContentMatrix(this)

/** The engine's panning switch. */
val ZoomEngine.panManager: PanSwitch
    get() = PanSwitch(this)

class ContentMatrix(private val engine: ZoomEngine) {
    /** Where the zoomed and panned content lies, in the container's pixels. */
    val scaledContentRect: RectF
        get() {
            val zoom = engine.realZoom
            val left = engine.scaledPanX
            val top = engine.scaledPanY
            return RectF(left, top, left + engine.contentWidth * zoom, top + engine.contentHeight * zoom)
        }
}

class PanSwitch(private val engine: ZoomEngine) {
    private var enabled = true

    /** Whether the content can be panned, in both directions. */
    var isEnabled: Boolean
        get() = enabled
        set(value) {
            enabled = value
            engine.setHorizontalPanEnabled(value)
            engine.setVerticalPanEnabled(value)
        }
}
