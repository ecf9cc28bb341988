package ixvelio.app.remove.network.model

/**
 * One colour filter of the editor: a lookup-table image at [lutUrl] in a [category]. A divider
 * item only separates categories in the filter menu and has no lookup table.
 */
data class LUTItem(
    val category: String,
    val lutUrl: String?,
    val premium: Boolean? = null,
    val isDivider: Boolean = false,
    /** The filter's name in the filter menu. */
    val name: String? = null,
) {
    /** Whether the filter's intensity can be set (a divider has no lookup table to weaken). */
    fun canAdjust(): Boolean = !isDivider && lutUrl != null
}
