package ixvelio.app.remove.screen.editor.adjustment

/**
 * The adjustments applied to the edited image: [values] maps each adjust item id to its value, in
 * the units of the item's range.
 */
data class AdjustState(
    val id: String,
    val values: Map<String, Float>,
)
