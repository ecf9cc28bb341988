/*
 * Holds the chosen LUT, its strength, and the origin image Uri.
 */
package app.editor2

import android.net.Uri
import ixvelio.app.remove.network.model.LUTItem

data class FilterState(
    val filterItem: LUTItem?,
    val filterValue: Float,
    val originImage: Uri?
)
