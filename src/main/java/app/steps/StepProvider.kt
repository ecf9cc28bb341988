package app.steps

/** Tells the step a walkthrough is on (e.g. "step_2"). */
fun interface StepProvider {
    fun currentStep(): String
}
