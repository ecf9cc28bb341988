package callbacks

import android.net.Uri
import ixvelio.app.remove.passportmaker.screen.home.PassportMakerHomeComposeActivity

/**
 * An action over two captured values; [kind] picks it. Kind 6: the passport maker home starts the
 * background removal of the captured image (the image shared with it) for the chosen template.
 */
class CapturedPairAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> (first as PassportMakerHomeComposeActivity).launchRemoveBackground(second as Uri)
            else -> throw IllegalArgumentException("Unknown action kind $kind")
        }
    }
}
