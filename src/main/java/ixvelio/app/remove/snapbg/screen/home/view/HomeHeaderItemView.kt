package ixvelio.app.remove.snapbg.screen.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** An item of the snap-bg home list; clicks go to [clickListener]. */
class HomeHeaderItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var clickListener: View.OnClickListener? = null
}
