package errors

import ixvelio.app.remove.R
import ixvelio.app.remove.screen.base.DialogErrorState

/** The device is offline, so the call was not made. */
class NoInternetError : DialogErrorState(
    R.string.popup_error_no_connection_title,
    R.string.popup_error_no_connection_body,
    R.drawable.ic_connection_lost,
)
