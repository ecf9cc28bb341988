/*
 * Saves the composed wizard image. Composition runs on the IO dispatcher, and then the bitmap is
 * written out and its file path becomes a Uri. That Uri is stored in state and progress is
 * cleared. If composition returns null or saving fails, event 1400 is sent and onSaveFinished is
 * called instead.
 */
package ixvelio.app.remove.screen.skywizard

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ou.EmptyPayload
import java.io.File

class SkyWizardSaveTask(
    private val viewModel: SkyWizardViewModel
) {

    suspend fun run() {

        val result = withContext(Dispatchers.IO) {
            SkyWizardComposeTask(viewModel).run()
        }

        if (result == null) {
            viewModel.sendEvent(
                1400,
                EmptyPayload
            )
            viewModel.onSaveFinished()
            return
        }

        val uri = viewModel.appPreferences
            .saveBitmap(result)
            ?.let { Uri.fromFile(File(it)) }

        if (uri != null) {
            // This uses the same compare-and-set retry as the color task, and onSaveFinished is
            // not called on this path.
            while (true) {
                val state = viewModel.state
                val value = state.value
                if (state.compareAndSet(value, value.copy(progress = null, resultUri = uri))) break
            }
        } else {
            viewModel.sendEvent(
                1400,
                EmptyPayload
            )
            viewModel.onSaveFinished()
        }
    }
}
