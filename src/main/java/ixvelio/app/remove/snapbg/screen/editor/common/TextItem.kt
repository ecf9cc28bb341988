package ixvelio.app.remove.snapbg.screen.editor.common

import android.graphics.Color
import android.view.Gravity

/**
 * A text style of the snap-bg editor: its id, the sample text, the text size (sp) and colour, the
 * font resource, the typeface style (Typeface.NORMAL, BOLD ...), the background colour of its tile,
 * and whether the text is shown in capitals.
 */
data class TextItem(
    val id: String,
    val text: String,
    val textSize: Float,
    val textColor: Int,
    val fontRes: Int,
    val textStyle: Int = 0,
    val backgroundColor: Int = Color.TRANSPARENT,
    val isAllCaps: Boolean = false,
    val gravity: Int = Gravity.CENTER,
    val characterSpacing: Float = 0f,
    val lineSpacing: Float = 1f,
) {
    val allCaps: Boolean get() = isAllCaps
    val font: Int get() = fontRes
}
