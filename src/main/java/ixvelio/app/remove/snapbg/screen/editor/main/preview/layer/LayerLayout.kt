/*
 * Gives the canvas a background layer as its first child, so every layer added later is drawn
 * above it. The background view shows an optional image, centre-cropped, over a parsed colour, and
 * always measures to exactly the size it is offered.
 */
package ixvelio.app.remove.snapbg.screen.editor.main.preview.layer

import android.content.Context
import coil.load
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.util.MiscUtils
import ixvelio.app.remove.snapbg.screen.editor.main.menu.EditorMenuBackgroundItem
import layer.LayerView

/** The canvas of the snap-bg editor: the background layer first, then the image and text layers. */
class LayerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The background layer: a colour or an image filling the canvas. */
    class BackgroundLayerView(context: Context) : LayerView(context) {
        /**
         * Centre crop fills the whole canvas with the image and cuts off whatever spills over.
         */
        override val contentView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

        init {
            // The property above is set up before this block runs, so contentView already exists
            // when it is attached.
            attachContent()
        }

        var data: EditorMenuBackgroundItem? = null
            set(value) {
                // A null item is ignored, and the previous background stays.
                field = value ?: return
                contentView.load(value.imageUri)
                // The colour sits behind the image and shows where the image is transparent or
                // missing.
                setBackgroundColor(MiscUtils.parseColorOrZero(value.color))
            }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // Each spec keeps its size but becomes EXACTLY, so an AT_MOST 1080 spec measures as
            // exactly 1080; the image gets the same size.
            val exactly = { spec: Int -> MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) }
            contentView.layoutParams.width = MeasureSpec.getSize(widthMeasureSpec)
            contentView.layoutParams.height = MeasureSpec.getSize(heightMeasureSpec)
            super.onMeasure(exactly(widthMeasureSpec), exactly(heightMeasureSpec))
        }
    }

    /**
     * The id is generated here; the editor tells background taps apart by comparing against this
     * view.
     */
    val backgroundView = BackgroundLayerView(context).also {
        it.id = View.generateViewId()
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
