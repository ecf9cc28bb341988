package callbacks

import ixvelio.app.remove.screen.editor.MainEditorActivity

/**
 * Merged screen callbacks chosen by [kind]. Kind 1 is the download button of the photo editor's
 * save dialog for a free user: the save is counted as one of today's editor previews, and the
 * edited image is saved with its stickers and texts.
 */
class ActivityCallback(private val activity: MainEditorActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val viewModel = activity.viewModel
                viewModel.trackUsage("editor_preview")
                viewModel.save(activity.binding.editorView.getOverlayBitmap())
            }
        }
    }
}
