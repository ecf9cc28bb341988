package ixvelio.app.remove.snapbg.screen.editor.main.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The layer editor's main menu panel (only its type is referred to, by CustomTabBinding). */
class EditorMenuMainView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
