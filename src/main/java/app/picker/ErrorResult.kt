/*
 * Failed picker result: it keeps the error message and supplies no painter.
 */
package app.picker

import androidx.compose.ui.graphics.painter.Painter

data class ErrorResult(val message: String) : PickerResult() {

    override fun getPayload(): Painter? = null

    override fun toString(): String = "Error(message=$message)"
}
