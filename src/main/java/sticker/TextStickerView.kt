package sticker

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import ixvelio.app.remove.screen.editor.addtext.EditorTextStyle

/** A text placed on the edited image, drawn in its [editorTextStyle]. */
class TextStickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /** The style of the text; its id tells which text sticker an edit belongs to. */
    var editorTextStyle: EditorTextStyle? = null
        private set

    init {
        gravity = Gravity.CENTER
    }

    fun updateText(text: String, style: EditorTextStyle) {
        editorTextStyle = style
        this.text = text
        setTextColor(style.color)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSize)
    }
}
