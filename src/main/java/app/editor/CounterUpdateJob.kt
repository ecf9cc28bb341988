/*
 * Adds one use of the given feature to the free user's daily counter and saves it. Premium users
 * or a null saveCounter skip this, and other feature names save it unchanged.
 */
package app.editor

import hx.PreferenceHelper
import ixvelio.app.remove.data.SaveCounter

class CounterUpdateJob(
    private val viewModel: PremiumViewModel,
    private val feature: String
) {
    suspend fun run() {
        //free user only
        if (PreferenceHelper.isPremium()) return
        val counter: SaveCounter = viewModel.saveCounter ?: return
        // A null count starts from zero, so the first use stores 1.
        val enhanceVideo = if (feature == "enhance_video") (counter.enhanceVideo ?: 0) + 1 else counter.enhanceVideo
        val editorPreview = if (feature == "editor_preview") (counter.editorPreview ?: 0) + 1 else counter.editorPreview
        val newCounter = counter.copy(
            editorPreview = editorPreview,
            enhanceVideo = enhanceVideo,
        )
        PreferenceHelper.saveCounter(newCounter)
    }
}
