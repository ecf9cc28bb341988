package app.common

import ixvelio.app.remove.screen.photocollage.PhotoCollageActivity

/** Hands taps on the collage canvas to the collage [activity] (its one-time frame guide and its view model). */
class CanvasEventHandler(val activity: PhotoCollageActivity) {
    fun interface FrameGuide {
        fun setShown(shown: Boolean)
    }
}
