/*
 * Keeps a composable's three arguments and its change flags, so that calling this again reruns
 * that composable with a new composer.
 */
package commonblocks

import androidx.compose.runtime.Composer
import app.ui.AbstractBarcodeWriter

/** Recomposes with the caller's flags: kind 3 the country picker sheet, kind 4 the country search field. */
class ThreeArgRestart(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * The saved flags go on with bit 0 set (changed or 1, so 6 becomes 7), and force is not read.
     * Any kind other than 3 or 4 throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        3 -> AbstractBarcodeWriter.countryPickerSheet(first as List<*>, second as String, third as (Any?) -> Unit,
            w0.o_2(composer), changed or 1)
        4 -> AbstractBarcodeWriter.countrySearchField(first as String, second as app.ui.compose.e3_2, third as (Any?) -> Unit,
            w0.o_2(composer), changed or 1)
        else -> throw IllegalArgumentException("Unknown restart $kind")
    }
}
