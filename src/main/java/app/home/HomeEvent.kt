package app.home

/**
 * Something the home screen is asked to show once, such as a popup or the premium screen. The
 * view model queues these in order; the screen takes them one at a time.
 */
sealed class HomeEvent

/** Opens the premium screen. */
data object OpenPremium : HomeEvent()

/** Shows the onboarding over the tile of a tool. */
data class ShowToolOnboarding(val type: onboarding.OnboardingType) : HomeEvent()

/** Shows the super-erase onboarding. */
data object ShowSuperEraseOnboarding : HomeEvent()
