/*
 * Every event first feeds the tap detector, and the selected view moves only while it is enabled.
 * lastX, lastY, lastSpan and lastAngle hold the previous event's baseline: DOWN and each change in
 * finger count reset it, and each MOVE applies the difference and stores a new baseline. onEnd
 * runs on UP or CANCEL only if onStart ran.
 */
package jaldera

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Touch handling of the snap-bg canvas: taps go to [tapListener]; one finger moves the selected layer, two
 * fingers also scale and rotate it. [onStart] runs as a gesture on the selected layer begins, [onTransform]
 * after each change and [onEnd] when it ends.
 */
class MultiTouchListener(
    context: Context,
    attrs: AttributeSet?,
    tapListener: GestureDetector.SimpleOnGestureListener,
    private val onStart: (View) -> Unit,
    private val onTransform: (View) -> Unit,
    private val onEnd: (View) -> Unit,
) : View.OnTouchListener {
    private val detector = GestureDetector(context, tapListener)
    var selectedView: View? = null
    private var active: View? = null
    private var lastX = 0f
    private var lastY = 0f
    private var lastSpan = 0f
    private var lastAngle = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        val view = selectedView?.takeIf { it.isEnabled }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                active = null
                remember(event)
            }
            // On POINTER_UP the lifting finger is still in the event, so its index is skipped to
            // match the pointers of the next MOVE.
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> remember(event, if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1)
            MotionEvent.ACTION_MOVE -> if (view != null) {
                val (x, y) = focus(event)
                if (active == null) {
                    // Example: one finger 5 px from the down point gives a hypot of 5, below 8, so
                    // the move is swallowed and the baseline stays at the down point.
                    if (hypot(x - lastX, y - lastY) < TOUCH_SLOP && event.pointerCount < 2) return true
                    active = view
                    onStart(view)
                }
                view.translationX += x - lastX
                view.translationY += y - lastY
                if (event.pointerCount >= 2) {
                    val span = span(event)
                    // lastSpan is 0 when the baseline had no usable pair of fingers, so that move
                    // skips scaling; otherwise a span going from 200 to 300 multiplies the scale
                    // by 1.5.
                    if (lastSpan > 0f) {
                        view.scaleX *= span / lastSpan
                        view.scaleY *= span / lastSpan
                    }
                    view.rotation += angle(event) - lastAngle
                }
                remember(event)
                onTransform(view)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> active?.let {
                active = null
                onEnd(it)
            }
        }
        return true
    }

    private fun focus(event: MotionEvent, skip: Int = -1): Pair<Float, Float> {
        var x = 0f
        var y = 0f
        var n = 0
        for (i in 0 until event.pointerCount) if (i != skip) {
            x += event.getX(i); y += event.getY(i); n++
        }
        // n is at least 1, because skip is only set on POINTER_UP, when two or more fingers are
        // down.
        return x / n to y / n
    }

    private fun span(event: MotionEvent) = hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0))

    private fun angle(event: MotionEvent) =
        Math.toDegrees(atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble())).toFloat()

    private fun remember(event: MotionEvent, skip: Int = -1) {
        val (x, y) = focus(event, skip)
        lastX = x
        lastY = y
        // A pair counts only when two fingers remain and neither pointer 0 nor pointer 1 is
        // leaving; lifting index 2 of three keeps the pair, while lifting index 0 drops it.
        val twoFingers = event.pointerCount - (if (skip >= 0) 1 else 0) >= 2 && skip !in 0..1
        lastSpan = if (twoFingers) span(event) else 0f
        if (twoFingers) lastAngle = angle(event)
    }

    private companion object {
        const val TOUCH_SLOP = 8f
    }
}
