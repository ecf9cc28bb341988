package passporthome

import ixvelio.app.remove.passportmaker.screen.home.PassportMakerHomeViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads the passport templates into the home's view model (run on a background dispatcher). */
class TemplateLoadBlock(
    private val viewModel: PassportMakerHomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadTemplates()
    }
}
