/*
 * Wraps one call to the view model's background removal as a suspend function of a CoroutineScope,
 * so it can be passed wherever such a block runs.
 */
package passportremovebg

import android.net.Uri
import ixvelio.app.remove.passportmaker.screen.removebg.PassportMakerRemoveBackgroundViewModel
import ixvelio.app.remove.passportmaker.data.PassportTemplate
import kotlinx.coroutines.CoroutineScope

/** Removes the background of the photo at [uri] for [template] (one attempt). */
class RemoveBackgroundBlock(
    private val viewModel: PassportMakerRemoveBackgroundViewModel,
    private val uri: Uri,
    private val template: PassportTemplate,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; this returns when removeBackground does.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.removeBackground(uri, template)
    }
}
