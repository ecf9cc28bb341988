package ixvelio.app.remove.snapbg.screen.removebg

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The result of a background removal: the photo it was made from ([originUri]) and the mask that
 * keeps its subject ([maskUri]). The editor keeps it with its state and history, and screens pass it
 * along as the extra "data".
 */
@Parcelize
data class RemovedImageData(
    val originUri: Uri,
    val maskUri: Uri,
) : Parcelable
