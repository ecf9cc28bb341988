/*
 * An app scroll listener under a recyclerview-named class (kind 1: the photo editor's
 * template menu). While the template list scrolls, the category tab follows the category of the
 * first template in view.
 */
package androidx.recyclerview.widget

import com.google.android.material.tabs.TabLayout
import ixvelio.app.remove.screen.editor.customview.TemplateMenuView

class w_2(private val menu: TemplateMenuView, private val kind: Int) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val first = menu.layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        // The category whose first template is the last one at or before the first visible item.
        val category = menu.tabIndexMap.entries
            .filter { it.value <= first }
            .maxByOrNull { it.value }
            ?.key ?: return
        if (category == menu.visibleCategoryIndex) return
        menu.visibleCategoryIndex = category
        val tabs = menu.binding.categoryTab as TabLayout
        // Selecting the tab here is marked so that the tab listener does not scroll back.
        menu.pendingScrollIndex = -1
        tabs.getTabAt(category)?.select()
        menu.pendingScrollIndex = 0
    }
}
