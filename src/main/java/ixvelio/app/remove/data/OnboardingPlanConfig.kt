package ixvelio.app.remove.data

/**
 * The remote settings of the plan screen outside its normal mode: whether it shows the toggle
 * that picks a plan with a free trial, and whether that toggle starts switched on.
 */
data class OnboardingPlanConfig(
    val showToggle: Boolean = false,
    val switchOn: Boolean = false,
)
