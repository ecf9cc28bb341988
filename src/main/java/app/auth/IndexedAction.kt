package app.auth

/** A dialog action that only closes the dialog (kind 17). */
class IndexedAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
