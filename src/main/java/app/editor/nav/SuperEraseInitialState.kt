package app.editor.nav

import android.graphics.Bitmap
import ixvelio.app.remove.network.model.DetectObjectModel

/** The state of the super erase screen; a new view model starts from the defaults. */
data class SuperEraseInitialState(
    val bitmap: Bitmap? = null,
    val isObjectDetectAnim: Boolean = false,
    val isLoadingTimeout: Boolean = false,
    val isShowCancelButton: Boolean = false,
    val objectDetectPositionList: List<DetectObjectModel> = emptyList(),
    val detectedObjectIdList: List<Int> = emptyList(),
    val isNeedToCheckUsage: Boolean = false,
)
