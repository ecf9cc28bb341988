/*
 * Shows a category strip above a two-column vertical staggered grid of templates and returns the
 * template the user taps to the calling activity. onCreate seeds any `categories` argument into
 * the view model and starts a load. onCategories then fills both Epoxy controllers, flattening
 * every category's templates into one grid list tagged with the category id. Tapping a category
 * scrolls the grid to that category's run of items. Reaching the end of the grid asks the view
 * model to load again. Tapping a template sets RESULT_OK with it in the extras and finishes the
 * activity.
 */
package ixvelio.app.remove.snapbg.screen.home.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import args.argument
import base.BaseFragment
import click.onClick
import dimens.dpInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.databinding.FragmentTemplateListBinding
import ixvelio.app.remove.snapbg.data.SnapBGHomeTemplateCategory
import ixvelio.app.remove.snapbg.data.template.Template
import toolbar.setupToolbar
import tracking.ScreenTracker
import kotlin.math.abs

open class TemplateListFragment : BaseFragment() {
    /**
     * Both controllers are created on first use and shared by the init methods and onCategories,
     * which replaces their items on each call.
     */
    private val categoryController: TemplateCategoryController by lazy {
        TemplateCategoryController()
    }
    private val templateController: TemplateController by lazy {
        TemplateController()
    }
    override val viewModel: HomeListViewModel by viewModel()
    private val tracker = ScreenTracker
    private lateinit var binding: FragmentTemplateListBinding
    /**
     * When present, this list is copied into the view model's categories state in onCreate, before
     * the first load.
     */
    private val categories: List<SnapBGHomeTemplateCategory>? by argument("categories")

    /**
     * Used only once: onCategories reads it and then sets it to null, so later category updates
     * scroll to the first category instead.
     */
    private var selectedCategoryId: String? by argument("selectedCategory")
    private var loadJob: Job? = null

    /** The screen name its events are logged under. */
    val parentScreen: String = "TEMPLATE_LIST"

    /**
     * Both the back button and a template selection end here, finishing the hosting activity
     * rather than popping the fragment.
     */
    override fun close() {
        requireActivity().finish()
    }

    /**
     * Both setups read binding, so they need the view from onCreateView to exist first.
     */
    override fun initViews() {
        super.initViews()
        initCategories()
        initTemplates()

    }

    private fun initCategories() {
        val rcvCategory = binding.rcvCategory
        // A category tap passes its strip index, which scrollToCategory compares with the current
        // selection to choose a smooth or an instant scroll.
        categoryController.setCallback { category, position ->
            scrollToCategory(category, position)
        }
        rcvCategory.setItemSpacingDp(8)
        rcvCategory.setController(categoryController)
    }

    private fun initTemplates() {
        val rcvTemplate = binding.rcvList
        rcvTemplate.layoutManager = StaggeredGridLayoutManager(
            2, StaggeredGridLayoutManager.VERTICAL
        ).apply {
            // With GAP_HANDLING_NONE the layout manager does not move items between columns to
            // close gaps left by uneven heights.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        rcvTemplate.setItemSpacingDp(12)
        rcvTemplate.setPadding(
            16f.dpInt, rcvTemplate.paddingTop, 4f.dpInt, 16f.dpInt
        )
        rcvTemplate.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.HORIZONTAL
            ).apply {
                // The !! throws if the divider drawable cannot be loaded.
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_horizontal_12dp)!!)
            })
        // The two flags are passed as false, and onItemClick ignores them anyway.
        templateController.setCallback { _, template ->
            onItemClick(template, false, false)
        }
        rcvTemplate.setController(templateController)

        rcvTemplate.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Marks that the user started dragging the grid; scrollToCategory clears it.
                    scrollPending = true
                }
            }
        })

        // Each load-more signal from the controller triggers another viewModel.load().
        templateController.setLoadMoreCallback {
            viewModel.load()
        }
    }

    override fun getPresenter(): HomeListViewModel {
        return viewModel
    }

    override fun onCategories(categories: List<SnapBGHomeTemplateCategory>) {
        categoryController.items = categories

        // For example, category A with 3 templates and B with 2 give 5 grid items, A's at 0 to 2
        // and B's at 3 to 4. Null items count as empty, and a null section becomes "".
        templateController.items = categories.flatMap { category ->
            category.items.orEmpty().map { template ->
                TemplateItem(category.id, category.section ?: "", template)
            }
        }
        // Returns without scrolling when no category was preselected and the list is empty.
        val selectedCategory = selectedCategoryId ?: categories.firstOrNull()?.id ?: return
        selectedCategoryId = null

        lifecycleScope.launch {
            // An id not present in the list finds index -1, and then nothing scrolls.
            val index = categories.indexOfFirst { it.id == selectedCategory }
            if (index >= 0) {
                scrollToCategory(categories[index], index)
            }
        }
    }

    override fun onItemClick(template: Template, selected: Boolean, showAd: Boolean) {
        val returnIntent = Intent()
        // bundleOf throws IllegalArgumentException if Template is not a type a Bundle can hold.
        requireActivity().setResult(Activity.RESULT_OK, returnIntent.putExtras(
            bundleOf("selectedTemplate" to template)
        ))
        close()
    }


    private var scrollPending = false
    private fun scrollToCategory(
        category: SnapBGHomeTemplateCategory,
        position: Int
    ) {
        scrollPending = false
        // Falls back to index 0 when nothing is selected or the selection is no longer among the
        // items.
        val currentCategoryIndex = categoryController.selectedItem?.let {
            val index = categoryController.items.indexOf(it)
            if (index < 0) 0 else index
        } ?: 0

        // The cast relies on initTemplates having installed the staggered grid layout manager.
        val spanCount = (binding.rcvList.layoutManager as StaggeredGridLayoutManager).spanCount
        // A category with no templates in the grid returns here without scrolling.
        val lastIndex = templateController.items.indexOfLast { it.category == category.id }
        if (lastIndex < 0) return
        val firstIndex = templateController.items.indexOfFirst { it.category == category.id }
        if (firstIndex < 0) return
        // Middle of the category's items, one row back
        var scrollIndex = (lastIndex + firstIndex) / 2 - spanCount
        // With a run from 10 to 19 and 2 columns, the target is 29 / 2 - 2 = 12. A target below 0
        // (a short category at the top) scrolls to the first item.
        if (scrollIndex < 0) scrollIndex = 0

        // Neighbouring categories scroll smoothly, distant ones jump
        if (abs(position - currentCategoryIndex) <= 1) {
            binding.rcvList.smoothScrollToPosition(scrollIndex)
        } else {
            binding.rcvList.scrollToPosition(scrollIndex)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model load runs on every creation, including recreation after a configuration
        // change.
        categories?.let { value -> viewModel.categories.update { value } }
        viewModel.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so any method that reads it before this line throws.
        binding = FragmentTemplateListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        binding.ibBack.onClick {
            close()
        }
        tracker.screenView().log()
    }

}
