package ixvelio.app.remove.snapbg.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** An action item of the layer menu (only its type is referred to, by CustomTabBinding). */
class LayerActionItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
