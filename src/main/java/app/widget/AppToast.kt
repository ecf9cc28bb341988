/*
 * Shows a text message pinned to the top of an activity's content and removes it again. show
 * builds a TextView from the ToastConfig (its text, a darker orange background for WARNING, an
 * optional start icon), adds it to the content, calls the config's launch event, and passes
 * placement and timing to SwitchLambda case 7. dismiss is reached from a tap with the close event
 * or from dismissRunnable with the auto-dismiss event. show must run first, because
 * snackMessageView is lateinit and dismiss reads it.
 */
package app.widget

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.TextView
import app.toast.ToastConfig
import lambdas.SwitchLambda

enum class ToastType { INFO, WARNING }

/** A message shown over the top of a screen for a while (its close tap or time dismisses it). */
class AppToast(val config: ToastConfig) {
    lateinit var snackMessageView: TextView
    val openAnimation = AlphaAnimation(0f, 1f).apply { duration = 200 }
    val durationMillis: Long get() = config.durationMillis
    val dismissRunnable = Runnable { dismiss(config.autoDismissEvent) }

    /**
     * Nothing happens when the view has no parent, so a later tap or timeout after the first
     * dismiss neither removes anything nor calls its event again; the pending runnable is
     * cancelled before the view goes.
     */
    private fun dismiss(event: com.android.billingclient.api.q_2?) {
        (snackMessageView.parent as? ViewGroup)?.let {
            it.removeCallbacks(dismissRunnable)
            it.removeView(snackMessageView)
            event?.t()
        }
    }

    companion object {
        /** Adds [toast] to the top of [activity]'s content; SwitchLambda case 7 places and times it. */
        fun show(toast: AppToast, activity: Activity) {
            val parent = activity.findViewById<android.view.View>(android.R.id.content) as ViewGroup
            toast.snackMessageView = TextView(activity).apply {
                text = toast.config.text
                setTextColor(Color.WHITE)
                setBackgroundColor(if (toast.config.type == ToastType.WARNING) 0xFFB26A00.toInt() else 0xFF333333.toInt())
                setPadding(32, 24, 32, 24)
                if (toast.config.iconRes != 0) setCompoundDrawablesWithIntrinsicBounds(toast.config.iconRes, 0, 0, 0)
                // -1 by -2 is full width by wrapped height, and Gravity.TOP holds it at the top of
                // the content frame.
                layoutParams = FrameLayout.LayoutParams(-1, -2, Gravity.TOP)
                setOnClickListener { toast.dismiss(toast.config.closeEvent) }
            }
            parent.addView(toast.snackMessageView)
            toast.config.launchEvent?.t()
            SwitchLambda(7, toast, activity).invoke(parent)
        }
    }
}
