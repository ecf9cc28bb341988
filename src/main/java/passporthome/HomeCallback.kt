package passporthome

import ixvelio.app.remove.passportmaker.data.PassportTemplate
import ixvelio.app.remove.passportmaker.screen.home.PassportMakerHomeComposeActivity

/**
 * A template was chosen on the passport maker home: kind 0 on the home route, kind 1 on the size
 * list. Either way the home goes on with it (an image is picked next).
 */
class HomeCallback(
    private val activity: PassportMakerHomeComposeActivity,
    private val kind: Int,
) : (PassportTemplate) -> Unit {
    override fun invoke(template: PassportTemplate) {
        when (kind) {
            0, 1 -> activity.onTemplateSelected(template)
            else -> throw IllegalArgumentException("Unknown callback kind $kind")
        }
    }
}
