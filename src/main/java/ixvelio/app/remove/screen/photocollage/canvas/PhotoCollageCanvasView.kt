package ixvelio.app.remove.screen.photocollage.canvas

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.common.CanvasEventHandler

/** The collage canvas; taps on its frames go to [listener]. */
class PhotoCollageCanvasView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var listener: CanvasEventHandler? = null
}
