package passportremovebg

import androidx.activity.ComponentActivity
import iu.LibraryViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Gets a screen's view model from Koin; [kind] 1 is the passport maker's background removal. */
class LibraryInitializer(private val activity: ComponentActivity, private val kind: Int) : () -> LibraryViewModel {
    override fun invoke(): LibraryViewModel = when (kind) {
        1 -> activity.getViewModel<LibraryViewModel>()
        else -> throw IllegalArgumentException("Unknown view model kind $kind")
    }
}
