package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The drawing layer over the edited image; it holds the sticker layer ([graphicView]). */
class EditorCanvasLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val graphicView: FrameLayout = EditorGraphicView(context)

    init {
        addView(graphicView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
