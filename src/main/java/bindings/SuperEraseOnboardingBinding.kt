package bindings

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import ixvelio.app.remove.customview.SuperEraseSwitchView

/** The super-erase onboarding overlay's views. */
class SuperEraseOnboardingBinding(
    val root: ConstraintLayout,
    val layoutSuperEraseOnboarding: FrameLayout,
    val onboardingSuperEraseSwitchView: SuperEraseSwitchView,
)
