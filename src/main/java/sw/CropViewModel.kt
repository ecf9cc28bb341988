package sw

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.NetworkClient
import project.ProjectRepository

/** A feature view model on the shared premium base; Koin builds it with these dependencies. */
class CropViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val projectRepository: ProjectRepository,
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker)
