package tools

import app.remove.model.SnapService
import com.airbnb.epoxy.EpoxyController

/** The tools grid: a click or long click of a tool goes to its callbacks. */
class ToolsController(
    private val onClick: (SnapService) -> Unit = {},
    private val onLongClick: (SnapService) -> Unit = {},
) : EpoxyController() {
    fun onItemClick(item: SnapService) = onClick(item)

    fun onItemLongClick(item: SnapService) = onLongClick(item)

    override fun buildModels() {}
}
