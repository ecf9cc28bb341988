package uistate

/** A one-time event that a screen's view model sends to it. */
sealed interface UiEvent
