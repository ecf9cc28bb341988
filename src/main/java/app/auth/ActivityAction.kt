package app.auth

import android.app.Activity

/** A confirm dialog's action on a screen; kind 16 closes the screen. */
class ActivityAction(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
