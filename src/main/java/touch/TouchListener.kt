package touch

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import gesture.TouchGestureHelper

/**
 * Lets the user look closer at the touched view: two fingers zoom it and one finger drags it, as
 * [helper] allows.
 */
class TouchListener(
    context: Context,
    private val helper: TouchGestureHelper,
) : View.OnTouchListener {

    private var target: View? = null
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            target?.let { helper.scale(it, detector.scaleFactor) }
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        target = view
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1 && !scaleDetector.isInProgress) {
                helper.translate(view, event.rawX - lastX, event.rawY - lastY)
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The finger that stays down goes on dragging from where it is.
                val stays = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(stays) + (event.rawX - event.x)
                lastY = event.getY(stays) + (event.rawY - event.y)
            }
        }
        return true
    }
}
