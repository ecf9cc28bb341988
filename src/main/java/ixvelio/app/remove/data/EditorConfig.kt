package ixvelio.app.remove.data

/** Settings of the local photo editor: the largest image side it edits. */
data class EditorConfig(
    val maxBitmapDimension: Int = 2048,
) {
    companion object {
        /** Used when no editor settings are stored. */
        val Default = EditorConfig()
    }
}
