package listeners

import android.view.View
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity
import removeobject.OnboardingController

/** A tap on the onboarding's super-erase switch (kind 3): the onboarding closes and super erase turns on. */
class SwitchClickListener(private val kind: Int, private val controller: OnboardingController, private val activity: RemoveObjectActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        controller.dismiss()
        activity.viewModel.superErase.value = true
    }
}
