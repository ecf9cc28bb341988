package ixvelio.app.remove.screen.editor.adjustment

/** The adjust menu's events. */
interface AdjustListener {
    /** An adjust tool was chosen; its slider now shows its value. */
    fun onAdjustItem(adjustItem: AdjustItem)

    /** The menu shows these tools now. */
    fun onItemsLoaded(items: List<AdjustItem>)

    /** The user set a new value of [adjustItem] (a drag of its slider ended). */
    fun onAdjustChanged(adjustItem: AdjustItem)
}
