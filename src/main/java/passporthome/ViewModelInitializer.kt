package passporthome

import androidx.activity.ComponentActivity
import ixvelio.app.remove.passportmaker.screen.home.PassportMakerHomeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Gets a screen's view model from Koin; [kind] 1 is the passport maker home's. */
class ViewModelInitializer(private val activity: ComponentActivity, private val kind: Int) : () -> PassportMakerHomeViewModel {
    override fun invoke(): PassportMakerHomeViewModel = when (kind) {
        1 -> activity.getViewModel<PassportMakerHomeViewModel>()
        else -> throw IllegalArgumentException("Unknown view model kind $kind")
    }
}
