package removeobject

import android.view.View
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity

/** A tap on the onboarding overlay (kind 1): closes it. */
class OnboardingClickListener(private val activity: RemoveObjectActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        view.visibility = View.GONE
    }
}
