/*
 * Turns touch input on a text-entry view into ad container events. For each supported touch
 * action, onTouchEvent builds a JSON payload holding the view id, session id, and coordinates both
 * relative to the view and offset by the view's origin. It then sends that payload as an AdEvent
 * to the container's module under a began, moved, ended or cancelled event name. The container
 * field must be assigned before onTouchEvent or isOwnEvent runs, since both read it. A companion
 * helper maps an index to a Gravity constant.
 */
package app.ads.container

import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.widget.EditText
import apphelpers.l_2
import app.ads.AdServices
import strings.encoded.EncodedStrings

class AdContainerView(context: Context) : EditText(context) {

    var viewId: Int = 0
    var originX: Int = 0
    var originY: Int = 0
    var slotWidth: Int = 0
    var slotHeight: Int = 0
    var slotIndex: Int = 0
    var lastTouchX: Int = 0
    var lastTouchY: Int = 0
    var touchPointerId: Int = 0
    var containerId: Int = 0

    var sessionId: String? = null
    var containerSessionId: String? = null
    var touchState: String? = null
    var extraState: String? = null

    /**
     * Must be set before onTouchEvent or isOwnEvent runs, because reading a lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var container: AdSession

    /**
     * True only when the payload's id equals this view's viewId and its container id and ad
     * session id both match the container's values. A payload for another view or session fails
     * the check.
     */
    fun isOwnEvent(event: AdEvent): Boolean {
        val data = event.payload
        return data.getInt("id") == this.viewId &&
            data.getInt("container_id") == this.container.containerId &&
            data.getString("ad_session_id") == this.container.adSessionId
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val controller = AdServices.controller()
        val sessionStore = controller.sessionStore()

        // Masking drops the pointer index bits, so a second finger going down reads as
        // ACTION_POINTER_DOWN rather than a packed value. Any action outside the listed ones
        // returns false, leaving the event unconsumed.
        val action = event.action and MotionEvent.ACTION_MASK
        return when (action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_POINTER_UP -> {
                // These are the first pointer's coordinates. The container-relative values add the
                // view's origin, so originX 100 with a touch at x 20.7 gives 120, because toInt
                // truncates.
                val eventX = event.x.toInt()
                val eventY = event.y.toInt()
                val eventData = JsonWrapper()
                l_2.r(this.viewId, "view_id", eventData)
                l_2.i(eventData, "ad_session_id", this.sessionId)
                l_2.r(this.originX + eventX, "container_x", eventData)
                val encodedKey = EncodedStrings.encodedKey
                l_2.r(this.originY + eventY, encodedKey, eventData)
                l_2.r(eventX, "view_x", eventData)
                l_2.r(eventY, "view_y", eventData)
                l_2.r(this.container.containerId, "id", eventData)

                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        AdEvent(container.moduleId, "AdContainer.on_touch_began", eventData).send()
                    }
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        // Index of the pointer that changed, taken from the action bits. Its
                        // coordinates overwrite the first pointer's values stored earlier under
                        // the same keys.
                        val pointerIndex = (event.action and MotionEvent.ACTION_POINTER_INDEX_MASK) shr
                            MotionEvent.ACTION_POINTER_INDEX_SHIFT
                        l_2.r(this.originX + event.getX(pointerIndex).toInt(), "container_x", eventData)
                        l_2.r(this.originY + event.getY(pointerIndex).toInt(), encodedKey, eventData)
                        l_2.r(event.getX(pointerIndex).toInt(), "view_x", eventData)
                        l_2.r(event.getY(pointerIndex).toInt(), "view_y", eventData)
                        AdEvent(container.moduleId, "AdContainer.on_touch_began", eventData).send()
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        val pointerIndex = (event.action and MotionEvent.ACTION_POINTER_INDEX_MASK) shr
                            MotionEvent.ACTION_POINTER_INDEX_SHIFT
                        l_2.r(this.originX + event.getX(pointerIndex).toInt(), "container_x", eventData)
                        l_2.r(this.originY + event.getY(pointerIndex).toInt(), encodedKey, eventData)
                        l_2.r(event.getX(pointerIndex).toInt(), "view_x", eventData)
                        l_2.r(event.getY(pointerIndex).toInt(), "view_y", eventData)
                        // Unless the container disables touch tracking, the session store entry
                        // for this view's sessionId becomes the controller's current record before
                        // the ended event is sent. A key with no entry gives null.
                        if (!container.touchTrackingDisabled) {
                            controller.currentRecord = (sessionStore.g as Map<*, *>)[this.sessionId] as SessionRecord?
                        }
                        AdEvent(container.moduleId, "AdContainer.on_touch_ended", eventData).send()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        AdEvent(container.moduleId, "AdContainer.on_touch_moved", eventData).send()
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        AdEvent(container.moduleId, "AdContainer.on_touch_cancelled", eventData).send()
                    }
                    MotionEvent.ACTION_UP -> {
                        if (!container.touchTrackingDisabled) {
                            controller.currentRecord = (sessionStore.g as Map<*, *>)[this.sessionId] as SessionRecord?
                        }
                        AdEvent(container.moduleId, "AdContainer.on_touch_ended", eventData).send()
                    }
                }
                // Every listed action, including cancel, consumes the event.
                true
            }
            else -> false
        }
    }

    companion object {
        /**
         * Index 0 centres, 1 selects the start or top edge, and 2 the end or bottom edge. The
         * horizontal constant applies when isStart is true and the vertical one otherwise. Any
         * other index, such as -1 or 3, gives CENTER.
         */
        @JvmStatic
        fun gravityFor(index: Int, isStart: Boolean): Int = when (index) {
            0 -> if (isStart) Gravity.CENTER_HORIZONTAL else Gravity.CENTER_VERTICAL
            1 -> if (isStart) Gravity.START else Gravity.TOP
            2 -> if (isStart) Gravity.END else Gravity.BOTTOM
            else -> Gravity.CENTER
        }
    }
}
