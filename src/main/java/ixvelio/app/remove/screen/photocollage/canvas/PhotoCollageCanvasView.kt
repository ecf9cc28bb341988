/*
 * Sizes a collage to the largest box of its ratio that fits and keeps one child frame view per
 * photo. It places those frames at the rectangles CollageDrawing computes for the layout and draws
 * the background beneath them. setState is how a state arrives: it rebuilds the frames when the
 * photo list changes, marks the selected frame, and asks for a new measure, layout and draw, which
 * all read the stored state.
 */
package ixvelio.app.remove.screen.photocollage.canvas

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.auth.ActionRunner
import app.auth.ViewBinderLambda
import app.collage.CollageItem
import app.collage.CollageItemView
import app.common.CanvasEventHandler
import ixvelio.app.remove.screen.photocollage.CollageDrawing
import ixvelio.app.remove.screen.photocollage.CollageState
import kotlin.math.min

/**
 * The collage canvas: as large as its ratio lets it be, its background, and a frame view per photo
 * (ActionRunner 7) laid out by the layout; taps on its frames go to [listener] (ActionRunner 8).
 */
class PhotoCollageCanvasView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    var listener: CanvasEventHandler? = null

    /**
     * The default lets measuring run before the first setState.
     */
    private var state = CollageState()

    init {
        // A ViewGroup skips onDraw by default; without this the background would not draw.
        setWillNotDraw(false)
    }

    /** Shows [state]: new photos get new frames; the rest is laid out and drawn again. */
    fun setState(state: CollageState) {
        // Frames are rebuilt only when a different list instance arrives, so a change of layout,
        // ratio or selection keeps the existing frames.
        if (state.photos !== this.state.photos) {
            removeAllViews()
            state.photos.forEachIndexed { index, photo ->
                val item = CollageItem(index, photo)
                val frame = ActionRunner(7, context, item).invoke() as CollageItemView
                frame.setOnClickListener { ActionRunner(8, this, item).invoke() }
                addView(frame)
            }
        }
        // Stored before layout is requested, since onMeasure, onLayout and onDraw read it.
        this.state = state
        // A selectedFrame that matches no index leaves every frame unselected.
        frames().forEachIndexed { index, frame -> frame.isSelected = index == state.selectedFrame }
        requestLayout()
        invalidate()
    }

    private fun frames(): List<CollageItemView> = children.mapNotNull { ViewBinderLambda(9).invoke(it) as CollageItemView? }.toList()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val maxHeight = MeasureSpec.getSize(heightMeasureSpec)
        // For example, a 1080x1500 space and a 4:5 ratio give scale min(270, 300) = 270, so the
        // canvas is 1080x1350.
        val scale = min(maxWidth / state.ratio.width.toFloat(), maxHeight / state.ratio.height.toFloat())
        val width = (state.ratio.width * scale).toInt()
        val height = (state.ratio.height * scale).toInt()
        setMeasuredDimension(width, height)
        // Each child is measured exactly to its rectangle, truncated to whole pixels.
        CollageDrawing.frames(state.layout, childCount, width, height).forEachIndexed { index, rect ->
            getChildAt(index).measure(
                MeasureSpec.makeMeasureSpec(rect.width().toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(rect.height().toInt(), MeasureSpec.EXACTLY),
            )
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        CollageDrawing.frames(state.layout, childCount, width, height).forEachIndexed { index, rect ->
            val child: View = getChildAt(index)
            // Right and bottom come from the measured sizes, so the layout matches the measure.
            child.layout(rect.left.toInt(), rect.top.toInt(), rect.left.toInt() + child.measuredWidth, rect.top.toInt() + child.measuredHeight)
        }
    }

    /**
     * The ViewGroup draws its children after this, so the frames sit over the background.
     */
    override fun onDraw(canvas: Canvas) = CollageDrawing.drawBackground(canvas, state, width, height)
}
