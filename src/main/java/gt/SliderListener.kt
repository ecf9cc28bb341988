package gt

import com.google.android.material.slider.Slider
import ixvelio.app.remove.snapbg.screen.cutout.editor.SnapBgRemoveBackgroundMainEditorActivity

/** The brush slider (kind 2): its value is the brush size. */
class SliderListener(
    private val activity: SnapBgRemoveBackgroundMainEditorActivity,
    private val kind: Int,
) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        activity.setCanvasSize(value.toInt())
    }
}
