package errors

import ixvelio.app.remove.screen.base.DialogErrorState

/** A call to the backend failed (an unknown error, told with the default title and message). */
class RequestError : DialogErrorState()
