package app.editor.nav

import android.graphics.Bitmap

/** The state of the object erase (result) screen: the image, the mask of the chosen object, and whether the result was saved. */
data class ObjectEraseInitialState(
    val bitmap: Bitmap? = null,
    val maskBitmap: Bitmap? = null,
    val isSaved: Boolean = false,
)

/** The result screen's state under the name the result fragment's code uses. */
typealias ResultImagesState = ObjectEraseInitialState
