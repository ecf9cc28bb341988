/*
 * Writes the dominant color of the drawable's bitmap into the wizard state as its tint.
 */
package ixvelio.app.remove.screen.skywizard

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class SkyWizardColorTask(
    private val viewModel: SkyWizardViewModel,
    private val drawable: Drawable?
) {

    suspend fun run() {

        // A null drawable, or one that is not a BitmapDrawable, makes this cast throw.
        val bitmap = (drawable as BitmapDrawable).bitmap

        val color = viewModel.appPreferences.getDominantColor(bitmap)

        // Retries so that a concurrent state change is never overwritten.
        while (true) {
            val state = viewModel.state
            val value = state.value
            if (state.compareAndSet(value, value.copy(tintColor = color))) break
        }
    }
}
