package ixvelio.app.remove.screen.base

import ixvelio.app.remove.R

/**
 * An error that a view model reports to its screen. A plain error may name its message and the
 * label of its button (string resources), as the picker's update prompt does.
 */
open class ErrorState(
    val errorMessage: Int? = null,
    val errorButtonLabel: Int? = null,
)

/** The connection failed: no internet, a timeout, or an unknown network error. */
class ConnectionErrorState(
    val type: NetworkErrorType = NetworkErrorType.NO_INTERNET,
    val message: String? = null,
    /** What the error dialog's retry runs again (a screen's own action type). */
    val action: Any? = null,
) : ErrorState()

/**
 * An error shown in a dialog with its title, message and icon (resources). Without them it tells
 * of an unknown error.
 */
open class DialogErrorState(
    val titleRes: Int? = R.string.popup_error_unknown_title,
    val messageRes: Int? = R.string.popup_error_unknown_body,
    val iconRes: Int? = R.drawable.ic_connectivity_error,
) : ErrorState()

/** An error shown in a dialog after which the screen closes. */
class FinishErrorState : DialogErrorState()

/** No error: the screen clears what it showed. */
object NoErrorState : ErrorState()

enum class NetworkErrorType { NO_INTERNET, UNKNOWN, TIMEOUT }
