package ixvelio.app.remove.screen.base

import ou.ProcessingState
import ou.UiState

/** What a screen's loading dialog is told: show it with a title, with several titles, or hide it. */
sealed class LoadingEvent {

    /** Shows the loading dialog with [message] as its title; an empty message shows none. */
    data class StartLoading(val message: String = "") : LoadingEvent()

    /** Shows the loading dialog with these titles. */
    data class StartLoadingWithTitles(val message: List<String>) : LoadingEvent()

    /** Shows the loading dialog while work is in progress, with [message] as its title. */
    data class StartProgress(val message: String = "") : LoadingEvent()

    /** Hides the loading dialog. */
    object FinishLoading : LoadingEvent()
}

/**
 * The loading event that a view model's UI state stands for: processing shows the loading dialog
 * and its end hides it, a reset to loading shows it, and Idle tells nothing (null).
 */
fun UiState.toLoadingEvent(): LoadingEvent? = when (this) {
    is ProcessingState -> if (processing) LoadingEvent.StartLoading() else LoadingEvent.FinishLoading
    ou.LoadingEvent -> LoadingEvent.StartLoading()
    else -> null
}
