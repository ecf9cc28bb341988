package uistate

import ixvelio.app.remove.screen.base.ErrorState

/** Shows an error. */
data class ErrorEvent(val error: ErrorState) : UiEvent

/** Shows the loading dialog with the text [messageRes]; [cancelable] lets the user close it. */
data class ShowLoadingEvent(val messageRes: Int, val cancelable: Boolean) : UiEvent

/** Hides the loading dialog. */
data object HideLoadingEvent : UiEvent
