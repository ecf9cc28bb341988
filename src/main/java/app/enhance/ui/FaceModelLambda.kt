package app.enhance.ui

import android.graphics.BitmapFactory
import android.util.Base64
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one face of the backend's answer (a Base64 PNG) and adds it to the view model's faces
 * (FaceListLambda launches one per face, on Dispatchers.IO). A face that does not decode is left out.
 */
class FaceModelLambda(
    private val viewModel: EnhanceViewModel,
    private val face: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bytes = runCatching { Base64.decode(face, Base64.DEFAULT) }.getOrNull() ?: return
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
        viewModel.addFace(bitmap)
    }
}
