package passporthome

import android.content.Intent
import ixvelio.app.remove.passportmaker.screen.home.PassportMakerHomeComposeActivity
import ixvelio.app.remove.screen.picker.ImagePickerActivity
import ixvelio.app.remove.screen.premium.PremiumPlanActivity

/**
 * The passport maker home's actions; [kind] picks one: 0 opens the image picker for the chosen
 * template (its pick comes back to the home), 1 opens the paywall, 2 closes the passport maker, 3
 * shows the sheet that leads to the app's photo access settings.
 */
class HomeActionCallback(
    private val activity: PassportMakerHomeComposeActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.pickImageLauncher.launch(
                Intent(activity, ImagePickerActivity::class.java)
                    .putExtra("FEATURE", "passport_maker")
                    .putExtra("SHOULD_SEND_RESULT", true)
            )
            1 -> activity.startActivity(Intent(activity, PremiumPlanActivity::class.java).putExtra("source", "passport_maker"))
            2 -> activity.finish()
            3 -> activity.imagePicker.showPermissionSheet()
            else -> throw IllegalArgumentException("Unknown action kind $kind")
        }
    }
}
