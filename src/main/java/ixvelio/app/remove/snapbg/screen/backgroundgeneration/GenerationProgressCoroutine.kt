/*
 * Sets the progress bar, counter and generate-more flags from how many templates already have a
 * generated image on disk, then animates the bar while generation is unfinished.
 */
package ixvelio.app.remove.snapbg.screen.backgroundgeneration

import androidx.core.view.isGone
import files.isExistingFileOrDataPath
import kotlinx.coroutines.delay
import ixvelio.app.remove.snapbg.data.template.Template

suspend fun BackgroundGenerationActivity.generationProgress(templates: List<Template>) {
    val generationTarget = templates.size
    val generationProgress = templates
        .map { it.background?.image?.path }
        .filter { it.isExistingFileOrDataPath() }
        .size

    val numGenMore = (viewModel.templates.value.size - (viewModel.generatedTemplates()?.size ?: 0))
    // Each template is worth 100 units: with 4 templates and 1 done, max is 400, progress 100 and
    // the text reads 1/4; with none done, progress is raised to 1.
    binding.progressBar.max = generationTarget * 100
    binding.progressBar.progress = 1.coerceAtLeast(generationProgress * 100)
    binding.tvProgress.text = "$generationProgress/$generationTarget"
    binding.layoutProgress.isGone = generationProgress == generationTarget

    epoxyController.numGenMore = numGenMore
    epoxyController.showGenMore = (generationProgress == generationTarget && numGenMore != 0)

    val shouldProgress = (generationProgress != generationTarget)
    if (!shouldProgress) return

    // Advance the bar slowly while generation is still running
    repeat(99) {

        // 99 steps of 50 ms add 99 units in about 5 seconds, staying below the next template's
        // 100; cancelling the job stops it at the delay.
        delay(50)
        binding.progressBar.progress += 1

    }
}
