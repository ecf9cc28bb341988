package ixvelio.app.remove.screen.removebg.editbackground

import android.content.Context
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.DraftRepository
import data.NetworkClient

/** A feature view model on the shared premium base; Koin builds it with these dependencies. */
class EditBackgroundViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
    private val draftRepository: DraftRepository,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker)
