package ixvelio.app.remove.screen.removebg.crop

import android.content.Context
import android.graphics.RectF
import kotlinx.coroutines.flow.MutableStateFlow
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.DraftRepository
import data.NetworkClient

/** A feature view model on the shared premium base; Koin builds it with these dependencies. */
class CropViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
    private val draftRepository: DraftRepository,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker) {
    /** The chosen crop region of the cut-out; null for the whole image. */
    val cropRegion = MutableStateFlow<RectF?>(null)

    /** Takes [rect] as the crop region and puts the screen back to loading it. */
    fun applyCrop(rect: RectF?) {
        cropRegion.value = rect
        resetState()
    }
}
