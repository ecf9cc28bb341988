package app.loading

/** A screen part that can ask its host screen to show the loading dialog. */
interface LoadingHost {

    /** Shows the host's loading dialog with [withTitle], cancellable when [isCancelable]. */
    fun showLoadingFromFragment(withTitle: String, isCancelable: Boolean)
}
