package batchedit

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.DraftRepository
import data.ImageStore
import data.NetworkClient

/** A feature view model on the shared premium base; Koin builds it with these dependencies. */
class BatchEditViewModel(
    private val savedStateHandle: SavedStateHandle,
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
    private val imageStore: ImageStore,
    private val draftRepository: DraftRepository,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker)
