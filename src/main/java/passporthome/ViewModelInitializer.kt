package passporthome

import androidx.activity.ComponentActivity
import hu.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Gets a screen's view model from Koin; [kind] 1 is the passport maker home's. */
class ViewModelInitializer(private val activity: ComponentActivity, private val kind: Int) : () -> SearchViewModel {
    override fun invoke(): SearchViewModel = when (kind) {
        1 -> activity.getViewModel<SearchViewModel>()
        else -> throw IllegalArgumentException("Unknown view model kind $kind")
    }
}
