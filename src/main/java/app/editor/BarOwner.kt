package app.editor

import ixvelio.app.remove.customview.EditorBottomBar

/** A screen part with an editor bottom bar, to which BarCountUpdater pushes the counts it receives. */
interface BarOwner {
    /** The bottom bar, or null while there is none (before the view is made or after it is gone). */
    fun getBottomBar(): EditorBottomBar?
}
