/*
 * Parcelable choice between picking one asset and picking several, with Multiple carrying min and
 * max counts.
 */
package ixvelio.app.remove.screen.picker.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SelectionType : Parcelable {
    @Parcelize
    data object Single : SelectionType()

    @Parcelize
    data class Multiple(
        val min: Int,
        val max: Int,
    ) : SelectionType()
}
