package pickup

import android.net.Uri

/** The steps of preparing a picked image: nothing yet, loading, failed, or ready. */
sealed class PickupImageState {

    /** Nothing picked, or the last result has been handled. */
    data object Initial : PickupImageState()

    /** The picked image is being prepared. */
    data object Loading : PickupImageState()

    /** The picked image could not be read. */
    data object Error : PickupImageState()

    /** The prepared image at [uri] is ready for the feature named [service]. */
    data class Success(
        val service: String,
        val uri: Uri,
    ) : PickupImageState()
}
