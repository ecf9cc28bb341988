/*
 * Pairs a mask string with its decoded bitmap as a MaskState.
 */
package app.editor2

import android.graphics.Bitmap
import common.MaskState

data class ScannedMask(val maskBitmap: Bitmap?, val mask: String?) : MaskState() {
    override fun toString(): String = "Scanned(maskBitmap=$maskBitmap, mask=$mask)"
}
