package ixvelio.app.remove.snapbg.screen.editor.main.menu.sub

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import items.LayerItem

/** A sub menu of the snap-bg layer editor; [inputItem] is the layer item it edits. */
class EditorSubMenuOutlineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    lateinit var inputItem: LayerItem
}
