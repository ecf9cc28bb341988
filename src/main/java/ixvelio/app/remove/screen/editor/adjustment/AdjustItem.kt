package ixvelio.app.remove.screen.editor.adjustment

import androidx.annotation.StringRes

/**
 * One adjust tool (brightness, contrast...): its id, its label and the range of its value, with
 * [default] leaving the image unchanged.
 */
data class AdjustItem(
    val id: String,
    @StringRes val nameRes: Int,
    val min: Float,
    val max: Float,
    val default: Float,
)
