package app.slider

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import ixvelio.app.remove.screen.video.enhance.view.BeforeAfterVideoSlider

/** The video slider's gestures (kind 0): a tap plays or pauses the videos. */
class SliderCallback(private val slider: BeforeAfterVideoSlider, private val kind: Int) :
    GestureDetector.SimpleOnGestureListener() {
    private var playing = true

    override fun onDown(e: MotionEvent) = true

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        playing = !playing
        if (playing) slider.play() else slider.pause()
        return true
    }
}

/** Detects the video slider's gestures with [gestures] and double taps with [doubleTaps]. */
class SliderGestureHandler(context: Context, gestures: SliderCallback, doubleTaps: SliderCallback) :
    GestureDetector(context, gestures) {
    init {
        setOnDoubleTapListener(doubleTaps)
    }
}
