package ixvelio.app.remove.snapbg.screen.editor.addtext

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The add-text panel (only its type is referred to, by CustomTabBinding). */
class AddTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
