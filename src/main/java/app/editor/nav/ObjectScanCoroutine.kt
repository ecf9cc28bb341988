/*
 * Detects objects for the image at position on the IO dispatcher, shows the returned bitmap with
 * the detection animation for 2000 ms, then fetches suggested objects. Each object gets a mask
 * built from its box, and the ordered list and the suggested ids go into state.
 */
package app.editor.nav

import android.graphics.Bitmap
import android.graphics.RectF
import app.compare.IdSetComparator
import app.onboarding.MaskUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import ixvelio.app.remove.network.model.DetectObjectModel
import ixvelio.app.remove.network.model.ScanObjectResponse

suspend fun ObjectScanCoroutine(viewModel: SuperEraseViewModel, position: Int) {

    val detectionRepository = viewModel.detectionRepository
    val stateFlow = viewModel.stateFlow

    val bitmap: Bitmap? = withContext(Dispatchers.IO) {
        detectObjects(detectionRepository, position)
    }

    // Show object detect animation
    stateFlow.update { it.copy(bitmap = bitmap, isObjectDetectAnim = true) }

    // Animate detection
    delay(2000)

    // Suggest objects
    val scanObjectResponse: ScanObjectResponse? = withContext(Dispatchers.IO) {
        suggestObjects(detectionRepository, position)
    }

    // A null response returns with isObjectDetectAnim still true, since only the final update
    // clears it.
    if (scanObjectResponse == null) {
        return
    }

    // Reads the bitmap back from state rather than using the local value; a null bitmap also ends
    // the scan here.
    val localBitmap: Bitmap = stateFlow.value.bitmap ?: return
    val objectList = scanObjectResponse.objects
    val suggestIdList = scanObjectResponse.suggestObjectIds ?: emptyList()
    val suggestIdSet = suggestIdList.toSet()

    // sortedWith is stable, so objects the second comparator ranks equal keep their order from
    // BoxAreaComparator.
    val objectMaskList: List<DetectObjectModel> = objectList
        .sortedWith(BoxAreaComparator())
        .sortedWith(IdSetComparator(suggestIdSet, 1))

    objectMaskList.forEach { detectObjectModel ->
        val srcRect = RectF(
            detectObjectModel.box[0],
            detectObjectModel.box[1],
            detectObjectModel.box[2],
            detectObjectModel.box[3]
        )
        detectObjectModel.maskImageBase64 =
            MaskUtils.createMaskBase64(localBitmap, viewModel.context, srcRect)
    }

    // Update state with object suggestions
    stateFlow.update {
        it.copy(
            objectDetectPositionList = objectMaskList,
            detectedObjectIdList = suggestIdList,
            isObjectDetectAnim = false,
            isNeedToCheckUsage = true
        )
    }
}
