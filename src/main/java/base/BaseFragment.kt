/*
 * Sets up every snap-bg list fragment in the same way: onViewCreated runs initViews, then collects
 * the presenter's categories while the fragment is started and passes them to onCategories.
 * Subclasses supply viewModel, close and getPresenter, and the open hooks do nothing by default.
 */
package base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import hx.PreferenceHelper
import ixvelio.app.remove.snapbg.data.SnapBGHomeTemplateCategory
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.screen.home.list.HomeListViewModel

/** Base of the snap-bg list fragments: builds the views, then hands the presenter's categories to [onCategories] while started. */
abstract class BaseFragment : Fragment() {
    abstract val viewModel: ViewModel

    abstract fun close()

    abstract fun getPresenter(): HomeListViewModel

    open fun initViews() {}

    open fun onCategories(categories: List<SnapBGHomeTemplateCategory>) {}

    open fun onItemClick(template: Template, selected: Boolean, showAd: Boolean) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before the collection starts, so the views exist when onCategories first runs.
        initViews()
        PreferenceHelper.repeatOnStarted(this) {
            // An empty list is skipped, so onCategories never receives zero categories.
            getPresenter().categories.collect { if (it.isNotEmpty()) onCategories(it) }
        }
    }
}
