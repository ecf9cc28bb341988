/*
 * Lets dialog-based screen parts forward their view model's errors and loading states to the host
 * BaseActivity, so the dialogs are shown at activity level. Collection starts in onViewCreated and
 * follows the view's lifecycle.
 */
package app.editor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import app.flow.collectIn
import app.flow.collectStateIn
import app.loading.LoadingHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.screen.base.LoadingEvent

abstract class BaseFragment : DialogFragment(), LoadingHost {
    open val viewModel: PremiumViewModel by viewModel()
    /**
     * Final, so a LoadingHost request always goes to the host's showLoadingWithOptions; nothing
     * happens when the host is not a BaseActivity.
     */
    final override fun showLoadingFromFragment(withTitle: String, isCancelable: Boolean) {
        (activity as? BaseActivity)?.showLoadingWithOptions(withTitle, isCancelable)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }
    open fun observeViewModel() {
        // Errors are collected only while the view is at least STARTED, and they are dropped when
        // the host is not a BaseActivity.
        viewModel.eventFlow.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED) { errorState ->
            (activity as? BaseActivity)?.handleErrorState(errorState)
        }
        val baseActivity = activity as? BaseActivity
        if (baseActivity != null) {
            // StartProgress shows the same dialog as StartLoading, and FinishLoading closes only
            // the loading dialog.
            viewModel.uiStateFlow.collectStateIn(viewLifecycleOwner) { state: LoadingEvent ->
                when (state) {
                    is LoadingEvent.StartLoading -> baseActivity.showLoadingDialog(state.message)
                    is LoadingEvent.StartLoadingWithTitles -> {
                        baseActivity.showLoadingDialogWithTitles(state.message)
                    }
                    is LoadingEvent.StartProgress -> baseActivity.showLoadingDialog(state.message)
                    is LoadingEvent.FinishLoading -> baseActivity.dismissLoadingDialog()
                }
            }
        }
    }
}
