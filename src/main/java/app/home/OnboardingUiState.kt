package app.home

import app.remove.model.SnapService

/** The onboarding overlay: the tile it points at (none: no overlay), the layout, and the step of stepCount. */
data class OnboardingUiState(
    val service: SnapService? = null,
    val isPortrait: Boolean = true,
    val step: Int = 0,
    val stepCount: Int = 3,
)
