package passportremovebg

import androidx.activity.ComponentActivity
import ixvelio.app.remove.passportmaker.screen.removebg.PassportMakerRemoveBackgroundViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Gets a screen's view model from Koin; [kind] 1 is the passport maker's background removal. */
class LibraryInitializer(private val activity: ComponentActivity, private val kind: Int) : () -> PassportMakerRemoveBackgroundViewModel {
    override fun invoke(): PassportMakerRemoveBackgroundViewModel = when (kind) {
        1 -> activity.getViewModel<PassportMakerRemoveBackgroundViewModel>()
        else -> throw IllegalArgumentException("Unknown view model kind $kind")
    }
}
