package aw

import android.view.View
import com.google.android.material.slider.Slider
import ixvelio.app.remove.snapbg.screen.cutout.editor.SnapBgRemoveBackgroundMainEditorActivity

/** The brush slider's touches (kind 4): the brush size preview shows only while it is dragged. */
class SliderCallback(
    private val activity: SnapBgRemoveBackgroundMainEditorActivity,
    private val kind: Int,
) : Slider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: Slider) {
        activity.binding.progressView.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(slider: Slider) {
        activity.binding.progressView.visibility = View.GONE
    }
}
