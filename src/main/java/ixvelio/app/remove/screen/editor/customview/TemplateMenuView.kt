/*
 * Shows editor templates as one horizontal list with a category tab row above it.
 * setTemplateCategories rebuilds the tabs and flattens every category's templates into a single
 * list for TemplateEpoxyController. It records in tabIndexMap where each category starts, so that
 * tab and list positions can be matched, and then attaches fresh scroll and tab-selected listeners
 * built with this view. Taps on revert, more, retry, a template or a tab go to the
 * TemplateMenuCallbacks in callbacks, which is read only when each event fires, and isLoading lets
 * callers make tab clicks do nothing.
 */
package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.bumptech.glide.d_2
import com.google.android.material.datepicker.e0_2
import com.google.android.material.tabs.TabLayout
import menubinding.TemplateMenuBinding
import ixvelio.app.remove.R
import ixvelio.app.remove.snapbg.data.SnapBGHomeTemplateCategory
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.screen.home.list.TemplateItem
import vm.BKKi.SISRg

class TemplateMenuView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val binding: TemplateMenuBinding
    val templateController: TemplateEpoxyController
    val layoutManager: LinearLayoutManager
    val spacingDecoration: e0_2

    var visibleCategoryIndex = 0
    var pendingScrollIndex = 0
    var selectedIndex = 0
    var isLoading = false

    /**
     * The key is a tab position, and the value is the index, in the flattened template list, of
     * that category's first template.
     */
    val tabIndexMap: HashMap<Int, Int>

    var callbacks: TemplateMenuCallbacks? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.editor_preview_template_menu_view, this)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val categoryTab = d_2.l(R.id.category_tab, this) as TabLayout?
            ?: throw missingView(R.id.category_tab)
        val loading = d_2.l(R.id.loading, this) as TemplateMenuLoadingView?
            ?: throw missingView(R.id.loading)
        val moreButton = d_2.l(R.id.more_button, this) as LinearLayout?
            ?: throw missingView(R.id.more_button)
        val moreButtonDivider = d_2.l(R.id.more_button_divider, this) as View?
            ?: throw missingView(R.id.more_button_divider)
        val revertButton = d_2.l(R.id.revert_button, this) as AppCompatTextView?
            ?: throw missingView(R.id.revert_button)
        val revertButtonDivider = d_2.l(R.id.revert_button_divider, this) as View?
            ?: throw missingView(R.id.revert_button_divider)
        val rvTemplate = d_2.l(R.id.rv_template, this) as EpoxyRecyclerView?
            ?: throw missingView(R.id.rv_template)

        val templateMenuBinding = TemplateMenuBinding(0)
        templateMenuBinding.categoryTab = categoryTab
        templateMenuBinding.loading = loading
        templateMenuBinding.moreButtonDivider = moreButtonDivider
        templateMenuBinding.revertButton = revertButton
        templateMenuBinding.revertButtonDivider = revertButtonDivider
        templateMenuBinding.rvTemplate = rvTemplate
        binding = templateMenuBinding
        templateController = TemplateEpoxyController()
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        spacingDecoration = e0_2(context, 2)
        tabIndexMap = hashMapOf()

        revertButton.setOnClickListener {
            callbacks?.revert()
        }

        moreButton.setOnClickListener {
            callbacks?.selectMore()
        }

        loading.setCallbacks(TemplateMenuLoadingView.Callbacks {
            callbacks?.retryLoadingTemplates()
        })

        // The controller passes the item and its flattened index unchanged to selectTemplate.
        templateController.callback = { item, index ->
            callbacks?.selectTemplate(item, index)
        }
        rvTemplate.layoutManager = layoutManager
        rvTemplate.setItemSpacingDp(6)
        rvTemplate.setController(templateController)
    }

    fun setRevertButtonEnabled(enabled: Boolean) {
        (binding.revertButton as AppCompatTextView).isEnabled = enabled
    }

    /**
     * Null clears the selection. A non-null template is wrapped without category fields, which the
     * selection matching does not use.
     */
    fun setSelectedTemplate(template: Template?) {
        val item = template?.let {
            TemplateItem(
                template = it,
            )
        }
        templateController.selectedItem = item
    }

    fun setTemplateCategories(categories: List<SnapBGHomeTemplateCategory>) {
        // The id sent to selectTab comes from the clicked tab view's tag, and a tag that is not a
        // String is sent as null.
        val onTabClickListener = View.OnClickListener {
            if (isLoading) return@OnClickListener
            val id = it.tag as? String
            callbacks?.selectTab(id)
        }
        val categoryTab = binding.categoryTab as TabLayout
        // Old listeners are cleared before the tabs are removed and re-added. This keeps the
        // automatic selection of the first new tab from reaching them and stops repeated calls
        // from stacking listeners.
        categoryTab.clearOnTabSelectedListeners()
        val recyclerView = binding.rvTemplate as EpoxyRecyclerView
        recyclerView.clearOnScrollListeners()
        categoryTab.removeAllTabs()
        categories.forEach {
            categoryTab.addTab(
                categoryTab.newTab().apply {
                    setText(it.titleName)
                    view.setOnClickListener(onTabClickListener)
                }
            )
        }
        val list = arrayListOf<TemplateItem>()
        // For example, categories with 3, 0 and 2 templates give tabIndexMap {0=0, 1=3, 2=3} and a
        // list of 5, so an empty category points at the same start as the next one.
        categories.forEachIndexed { index, category ->
            // index of the first template of each category, used to sync tabs and list
            tabIndexMap[index] = list.size
            // A category with null items still gets its tab but adds no templates.
            val templates = category.items ?: emptyList()
            templates.mapTo(list) {
                // A category with no section takes the fallback from SISRg, and only
                // "template_white" gets the white style in TemplateEpoxyController.
                val section = category.section ?: SISRg.EfGBQwtfKH
                TemplateItem(
                    category.id,
                    section,
                    it
                )
            }
        }
        templateController.items = list

        // The listeners are attached only after the items and tabs are in place.
        recyclerView.addOnScrollListener(androidx.recyclerview.widget.w_2(this, 1))

        categoryTab.addOnTabSelectedListener(tabs.TabSelectListener(this, 7))
    }
}
