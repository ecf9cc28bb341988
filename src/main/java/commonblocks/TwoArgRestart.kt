/*
 * Keeps the country selector's list and callback, so that calling this again reruns the selector
 * with a new composer.
 */
package commonblocks

import androidx.compose.runtime.Composer
import app.ui.AbstractBarcodeWriter

/** Kind 1: recomposes the country selector with the caller's flags. */
class TwoArgRestart(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * This calls the country selector whatever kind and force hold, with bit 0 of the saved flags
     * set.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) =
        AbstractBarcodeWriter.countrySelector(first as List<*>, second as (Any?) -> Unit, w0.o_2(composer), changed or 1)
}
