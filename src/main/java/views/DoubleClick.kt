package views

import android.os.SystemClock
import android.view.View
import ixvelio.app.remove.R

/** Clicks closer together than this count as one (a double tap runs the action once). */
const val DOUBLE_CLICK_INTERVAL_MS = 500L

/**
 * A click action that ignores the second click of a double tap: a click within
 * [DOUBLE_CLICK_INTERVAL_MS] of the last one that ran does nothing. Setting null removes it.
 */
@Suppress("UNCHECKED_CAST")
var View.onDoubleClickListener: (() -> Unit)?
    get() = getTag(R.id.tag_double_click_listener) as? () -> Unit
    set(value) {
        setTag(R.id.tag_double_click_listener, value)
        if (value == null) {
            setOnClickListener(null)
            return
        }
        var lastClickAt = 0L
        setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (lastClickAt == 0L || now - lastClickAt >= DOUBLE_CLICK_INTERVAL_MS) {
                lastClickAt = now
                value()
            }
        }
    }
