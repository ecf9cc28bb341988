package ixvelio.app.remove.passportmaker.screen.editor.preview

import android.graphics.Bitmap
import ixvelio.app.remove.passportmaker.screen.save.SaveResult

/** What the passport preview shows. */
sealed class PreviewImageState {
    /** The cut-out photo is being read. */
    object Loading : PreviewImageState()

    /** The passport photo as it is now, in the template's proportions. */
    data class Ready(val bitmap: Bitmap) : PreviewImageState()

    /** The photo was kept for the editor; [bitmap] is what was kept. */
    data class Saved(val bitmap: Bitmap, val result: SaveResult) : PreviewImageState()
}

/**
 * Whether an adjustment follows the slider ([adjusting]) and the value it was last applied with.
 * A one-off adjustment (a flip) or no selection adjusts nothing.
 */
data class AdjustState(
    val adjusting: Boolean = false,
    val value: Float = 0f,
)
