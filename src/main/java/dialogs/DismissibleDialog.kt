package dialogs

/** A dialog that a callback can close. */
fun interface DismissibleDialog {
    fun dismiss()
}
