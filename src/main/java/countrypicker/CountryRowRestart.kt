/*
 * A restart lambda for a country row: Compose calls it with a composer to draw the row again with
 * the arguments it captured.
 */
package countrypicker

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.AbstractBarcodeWriter

/** Recomposes a country row with the caller's flags. */
class CountryRowRestart(
    private val modifier: Modifier,
    private val country: String,
    private val selected: Boolean,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * force goes unused. changed or 1 sets the lowest bit of the change flags before the row is
     * redrawn.
     */
    override fun invoke(composer: Composer, force: Int) =
        AbstractBarcodeWriter.countryRow(modifier, country, selected, w0.o_2(composer), changed or 1)
}
