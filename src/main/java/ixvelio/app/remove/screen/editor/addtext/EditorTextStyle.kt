package ixvelio.app.remove.screen.editor.addtext

import android.graphics.Color
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * How a text of the editor is drawn: its colour and size. [id] is new for each new text, so an edit
 * finds the text sticker it belongs to.
 */
@Parcelize
data class EditorTextStyle(
    val id: String = UUID.randomUUID().toString(),
    val color: Int = Color.WHITE,
    val textSize: Float = 28f,
) : Parcelable
