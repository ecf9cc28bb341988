package actions

/**
 * Merged dialog-button actions chosen by [kind]. Kind 3 is the cancel button of a confirm dialog:
 * the dialog closes and nothing else happens.
 */
class DialogAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> Unit
        }
    }
}
