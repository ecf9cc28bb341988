package app.editor2

import ixvelio.app.remove.snapbg.data.SnapBGHomeTemplateCategory

/** The template menu: its categories, or that they are loading or could not be loaded. */
data class TemplateMenuState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val categories: List<SnapBGHomeTemplateCategory> = emptyList(),
)
