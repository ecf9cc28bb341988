package listeners

import android.view.View
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity
import removeobject.OnboardingController

/** A tap on the onboarding's super-erase switch (kind 3): the onboarding is done, so it closes. */
class SwitchClickListener(private val kind: Int, private val controller: OnboardingController, private val activity: RemoveObjectActivity) : View.OnClickListener {
    override fun onClick(view: View) = controller.dismiss()
}
