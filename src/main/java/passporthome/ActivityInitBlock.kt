package passporthome

import config.AppConfig
import ixvelio.app.remove.passportmaker.screen.home.PassportMakerHomeComposeActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Run once the home is created: fetches Remote Config, so that the settings read later by the
 * passport screens (the preview's) are the latest.
 */
class ActivityInitBlock(
    @Suppress("UNUSED_PARAMETER") activity: PassportMakerHomeComposeActivity,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppConfig.refresh()
    }
}
