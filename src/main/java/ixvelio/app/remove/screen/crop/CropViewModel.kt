package ixvelio.app.remove.screen.crop

import android.content.Context
import androidx.lifecycle.ViewModel
import app.network.interceptors.AnalyticsTracker
import data.AppPreferences
import data.NetworkClient
import kotlinx.coroutines.flow.MutableStateFlow

/** The crop screen's state and crop rectangles; Koin builds it with these dependencies. */
class CropViewModel(
    appPreferences: AppPreferences,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AnalyticsTracker,
) : ViewModel() {
    val uiState = MutableStateFlow(CropUiState())
    val cropController = CropController()
}
