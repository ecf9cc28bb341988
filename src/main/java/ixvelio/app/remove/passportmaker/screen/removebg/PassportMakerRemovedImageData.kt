package ixvelio.app.remove.passportmaker.screen.removebg

import android.net.Uri
import android.os.Parcelable
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import kotlinx.parcelize.Parcelize

/**
 * The outcome of removing a photo's background for a passport [template]: the photo as picked
 * ([originUri]) and the cut-out person on a transparent background ([foregroundUri], a PNG file).
 */
@Parcelize
data class PassportMakerRemovedImageData(
    val originUri: Uri,
    val foregroundUri: Uri,
    val template: PassportTemplate,
) : Parcelable
