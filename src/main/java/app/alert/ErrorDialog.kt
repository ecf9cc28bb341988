package app.alert

import app.dialog.MessageDialog

/**
 * Shows an error with an optional icon, a title and a message: the screen base's error dialog. The
 * positive button (labelled [positiveText], else OK) runs positiveAction; a Cancel button shows only
 * when there is a negative action. Either button closes the dialog first.
 */
class ErrorDialog : MessageDialog()
