package ou

import ixvelio.app.remove.screen.base.ErrorState

/** The processing state of a feature screen. */
sealed interface UiState

/** Nothing is running. */
object Idle : UiState

/** Work has started or stopped. */
data class ProcessingState(val processing: Boolean) : UiState

/** The screen is reset to loading. */
object LoadingEvent : UiState

/** Where an API error came from. */
enum class NetworkErrorType { SERVER_OUTAGE, NETWORK, API }

/** The backend's own description of an error. */
data class ErrorDetail(val code: String?, val message: String?)

/** The backend answered with an error. */
class ApiErrorState(
    val type: NetworkErrorType,
    val message: String?,
    val detail: ErrorDetail?,
) : ErrorState()
