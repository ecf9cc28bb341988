/*
 * Routes the result of an activity started from the editor back into the editor, with the branch
 * fixed by the type number given at construction. Type 0 loads a picked image, 1 applies the
 * canvas's current image, 2 applies a chosen template, 3 adds, edits or removes a text sticker,
 * and any other type takes background-removal data. Types 0 to 3 check for RESULT_OK first. Only
 * type 0 clears the active tool on a non-OK result; 1 to 3 just return. The last branch never
 * checks the result code and decides only by whether its data extra is present.
 */
package app.editor2

import android.app.Activity
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.screen.editor.addtext.EditorTextStyle
import ixvelio.app.remove.screen.editor.customview.EditorGraphicView
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.screen.removebg.RemovedImageData
import sticker.TextStickerView

class ActivityResultHandler(
    private val activity: MainEditorActivity,
    private val type: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                // On a non-OK result the active tool is cleared and nothing is loaded.
                if (result.resultCode != Activity.RESULT_OK) {
                    activity.viewModel.setActiveTool(null)
                    return
                }

                val data = result.data
                val service = data?.getStringExtra("service")
                // Nothing is loaded when the uri extra is absent, and a missing service extra is
                // passed on as null.
                data?.getParcelableExtra<Uri>("uri")
                    ?.let {
                        activity.viewModel
                            .loadImage(it, service)
                    }
            }

            1 -> {
                if (result.resultCode != Activity.RESULT_OK) {
                    return
                }

                // The bitmap comes from the editor layout's current image, not from the result
                // intent, which only has to report OK.
                activity.viewModel
                    .applyBitmap(
                        activity.binding.editorLayout
                            .currentImage()
                    )
            }

            2 -> {
                if (result.resultCode != Activity.RESULT_OK) {
                    return
                }

                val data = result.data
                // A result without a selectedTemplate extra changes nothing.
                data?.getParcelableExtra<Template>("selectedTemplate")
                    ?.let {
                        activity.applyTemplate(it)
                    }
            }

            3 -> {
                if (result.resultCode != Activity.RESULT_OK) {
                    return
                }

                val data = result.data
                // A missing text becomes an empty string, and a missing style becomes a default
                // EditorTextStyle().
                val textValue = data?.getStringExtra("text_value") ?: ""
                val textStyle =
                    data?.getParcelableExtra<EditorTextStyle>("text_style") ?: EditorTextStyle()
                val graphicView = activity.binding.editorLayout.canvasLayout
                    .graphicView as EditorGraphicView

                // An existing text sticker is matched by its style id, so a result carrying the id
                // of a sticker already on the canvas edits that sticker instead of adding a new
                // one.
                val selectedElement = graphicView.stickers
                    .filterIsInstance<TextStickerView>()
                    .find { it.editorTextStyle?.id == textStyle.id }

                if (selectedElement != null) {
                    // An emptied text on an existing sticker removes the current sticker rather
                    // than keeping a blank one.
                    if (textValue.isEmpty()) {
                        graphicView.removeCurrentSticker()
                        return
                    }

                    selectedElement.updateText(textValue, textStyle)
                    return
                }

                // With no matching sticker, a new one is made, centred in its parent at its
                // natural size, with a freshly generated view id.
                val context = graphicView.context
                val view = TextStickerView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        this.gravity = Gravity.CENTER
                    }
                    id = View.generateViewId()
                }
                // The sticker is added to the graphic view first and is given its text and style
                // afterwards.
                graphicView.addSticker(view)
                view.updateText(
                    textValue,
                    textStyle
                )

            }

            else -> {
                // This branch ignores resultCode and decides only by whether the data extra holds
                // RemovedImageData.
                val data = result.data
                val remoteData = data?.getParcelableExtra<RemovedImageData>("data")
                if (remoteData != null) {
                    // The removed-image data is stored in editorState before onBackgroundRemoved
                    // is called.
                    activity.viewModel
                        .editorState.update {
                            it.copy(removedImageData = remoteData)
                        }
                    activity.onBackgroundRemoved()
                } else {
                    // Without data, the active tool is cleared.
                    activity.viewModel
                        .setActiveTool(null)
                }
            }
        }
    }
}
