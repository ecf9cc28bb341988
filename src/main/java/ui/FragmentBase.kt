package ui

/** The base screen that hosts this fragment, if it is one. */
fun androidx.fragment.app.Fragment.findBaseActivity(): app.editor.BaseActivity? = activity as? app.editor.BaseActivity

/** Hands the view model's error events to the host screen's error handling while the fragment is started. */
fun androidx.fragment.app.Fragment.observeBaseViewModel(viewModel: app.editor.PremiumViewModel) {
    hx.PreferenceHelper.repeatOnStarted(this) { viewModel.eventFlow.collect { findBaseActivity()?.handleError(it) } }
}
