package app.editor.nav

import android.graphics.Bitmap

/** The state of the object erase screen; a new view model starts from the defaults. */
data class ObjectEraseInitialState(
    val bitmap: Bitmap? = null,
    val maskBitmap: Bitmap? = null,
    val isObjectDetectAnim: Boolean = false,
    val isLoadingTimeout: Boolean = false,
    val isShowCancelButton: Boolean = false,
    val isSaved: Boolean = false,
)
