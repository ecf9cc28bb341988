/* Stand-in for Compose's EditingBuffer (internal to compose-ui-text): text, selection and composition. */
package editing

import androidx.compose.ui.text.TextRange
import com.google.android.material.textfield.m_2

/** The text being edited (in a gap buffer), the selection and the composing range. */
class EditBuffer(text: String, @JvmField var selectionStart: Int, @JvmField var selectionEnd: Int) {
    @JvmField
    var gapBuffer: Any = m_2(text)

    var compositionRange: TextRange? = null

    /** The composing range, or null when nothing is being composed. */
    fun composition(): TextRange? = compositionRange
}
