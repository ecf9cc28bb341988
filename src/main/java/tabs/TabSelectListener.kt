/*
 * A tab listener shared by two screens, chosen by [kind] (kind 7: the photo editor's template
 * menu). Choosing a category tab scrolls the template list to the category's first template.
 * Kind 5 (the snap-bg cut-out editor): the erase or restore tab sets the editor's mode.
 */
package tabs

import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.screen.editor.customview.TemplateMenuView

class TabSelectListener(private val target: Any, private val kind: Int) : TabLayout.OnTabSelectedListener {
    private val menu get() = target as TemplateMenuView

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (kind == 5) {
            val viewModel = (target as ixvelio.app.remove.snapbg.screen.cutout.editor.SnapBgRemoveBackgroundMainEditorActivity).viewModel
            viewModel.state.update { it.copy(editMode = ixvelio.app.remove.screen.removebg.customview.BrushMode.entries[tab.position]) }
            return
        }
        val position = tab.position
        menu.visibleCategoryIndex = position
        // A selection made by the scroll listener only follows the list.
        if (menu.pendingScrollIndex == -1) {
            menu.pendingScrollIndex = 0
            return
        }
        val start = menu.tabIndexMap[position] ?: return
        menu.pendingScrollIndex = start
        menu.layoutManager.scrollToPositionWithOffset(start, 0)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {
        onTabSelected(tab)
    }
}
