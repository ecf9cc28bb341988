package errors

import ixvelio.app.remove.R
import ixvelio.app.remove.screen.base.DialogErrorState

/** The backend failed to answer (a server error status); trying again may work. */
class ServerErrorState : DialogErrorState(
    R.string.passport_maker_server_error_title,
    R.string.passport_maker_server_error_body,
    R.drawable.ic_server_outage,
)
