package ixvelio.app.remove.screen.picker

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow
import pickup.PickupImageState

/**
 * Takes a picked image for a feature: [process] prepares it and reports the steps in [uiState];
 * [reset] goes back to the initial state once a result has been handled.
 */
interface ImagePickerHandler {

    /**
     * The state of the current pick: initial, loading, failed, or ready for the named feature. A
     * function, not a property, so that view models whose base already has a uiState can hand it on.
     */
    fun eventFlow(): StateFlow<PickupImageState>

    /** Goes back to the initial state. */
    fun reset()

    /** Prepares the image at [uri] for the feature named [service]. */
    fun process(uri: Uri, service: String)
}
