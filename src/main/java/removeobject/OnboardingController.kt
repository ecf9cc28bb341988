package removeobject

import android.view.View

/** Shows and hides the remove-object screen's super-erase onboarding overlay. */
class OnboardingController(private val overlay: View) {
    fun dismiss() {
        overlay.visibility = View.GONE
    }
}
