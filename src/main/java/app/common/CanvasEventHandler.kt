package app.common

/** Hands taps on the collage canvas to the collage [activity]. */
class CanvasEventHandler(val activity: Editor) {
    /** The collage editor: its one-time frame guide and its view model. */
    interface Editor {
        val frameGuide: FrameGuide?
        val viewModel: Frames
    }

    fun interface FrameGuide {
        fun setShown(shown: Boolean)
    }

    fun interface Frames {
        fun selectFrame(data: Any?)
    }
}
