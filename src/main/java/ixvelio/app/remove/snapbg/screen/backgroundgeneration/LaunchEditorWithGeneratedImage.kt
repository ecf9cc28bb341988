/*
 * Downloads a template's generated background, then opens the layer editor with a copy of the
 * template that points at the downloaded file.
 */
package ixvelio.app.remove.snapbg.screen.backgroundgeneration

import android.net.Uri
import ixvelio.app.remove.snapbg.data.template.Template
import ixvelio.app.remove.snapbg.screen.editor.main.LayerEditorActivity

suspend fun BackgroundGenerationActivity.launchEditorWithGeneratedImage(
    template: Template
) {

    viewModel.showLoading(false)
    // Callers reach this only after checking that this path exists, so background and image must
    // be non-null, or this throws.
    val generatedSourcePath = template.background!!.image!!.path
    val note: Uri? = viewModel.downloadImage(generatedSourcePath)
    // Loading is hidden before the null check, so a failed download still clears it and then
    // simply stops.
    viewModel.hideLoading()

    if (note == null) return

    val finalTemplate = template.copy(
        background = template.background!!.copy(
            image = template.background!!.image!!.copy(path = note.toString())
        )
    )

    val intent = LayerEditorActivity.newIntent(this, finalTemplate, false, false)
    startActivity(intent)
}
