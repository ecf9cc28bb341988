package ixvelio.app.remove.screen.base

/** An error that a view model reports to its screen. */
open class ErrorState

/** The connection failed: no internet, a timeout, or an unknown network error. */
class ConnectionErrorState(
    val type: NetworkErrorType = NetworkErrorType.NO_INTERNET,
    val message: String? = null,
) : ErrorState()

/** An error shown in a dialog. */
open class DialogErrorState : ErrorState()

/** An error after which the screen closes. */
class FinishErrorState : ErrorState()

/** No error: the screen clears what it showed. */
object NoErrorState : ErrorState()

enum class NetworkErrorType { NO_INTERNET, UNKNOWN, TIMEOUT }
