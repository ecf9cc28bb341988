package garrinia

import androidx.activity.ComponentActivity

/**
 * The snap-bg cut-out editor's view model lazy (ProviderFunction kind 0, whose file is not in the
 * build yet): resolves [AdSessionRecord] through Koin in the activity's store.
 */
class ViewModelInitializer(private val activity: ComponentActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = fj.m_2.C(
        AdSessionRecord::class,
        activity.viewModelStore,
        activity.defaultViewModelCreationExtras,
        v8.f_2.k(activity),
    )
}
