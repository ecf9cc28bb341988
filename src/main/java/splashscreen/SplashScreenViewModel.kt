package splashscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.editor.PremiumViewModel
import app.network.interceptors.AuthApiService
import data.ImageHelper
import data.NetworkClient
import ixvelio.app.remove.screen.home.HomeComposeActivity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Drives the splash: the loading progress from 0 to 100, then the intent of the screen that
 * follows it.
 */
class SplashScreenViewModel(
    appPreferences: ImageHelper,
    networkClient: NetworkClient,
    context: Context,
    analyticsTracker: AuthApiService,
) : PremiumViewModel(appPreferences, networkClient, context, analyticsTracker) {
    private val progress = MutableStateFlow(0)
    private val screens = Channel<Intent>(Channel.BUFFERED)

    val loadingProgress: Flow<Int> = progress
    val nextScreen: Flow<Intent> = screens.receiveAsFlow()

    /** Runs the progress to its end, then sends the home screen's intent. */
    suspend fun prepare(activity: Activity) {
        while (progress.value < 100) {
            delay(STEP_MILLIS)
            progress.value += 1
        }
        screens.send(Intent(activity, HomeComposeActivity::class.java))
    }

    private companion object {
        const val STEP_MILLIS = 20L
    }
}
