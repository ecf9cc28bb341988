package previewmodel

import ixvelio.app.remove.R
import ixvelio.app.remove.screen.base.DialogErrorState

/** An adjustment of the passport preview failed; the user may try it again. */
class RetryableError : DialogErrorState(
    R.string.passport_maker_adjust_error_title,
    R.string.passport_maker_adjust_error_body,
    R.drawable.ic_connectivity_error,
)
