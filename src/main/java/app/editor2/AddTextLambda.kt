/*
 * After a 300 ms pause, opens the text editor with empty text and a default style.
 */
package app.editor2

import kotlinx.coroutines.delay
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.screen.editor.addtext.EditorTextStyle

suspend fun MainEditorActivity.addText() {
    delay(300L)
    showTextEditor("", EditorTextStyle())
}
