/*
 * Renders sticker state; collectLatest cancels an unfinished update when newer state arrives.
 */
package app.editor2

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.editor.MainEditorActivity

suspend fun MainEditorActivity.collectStickerMenu() {
    viewModel.stickers.collectLatest { state ->
        this.updateStickerMenuUi(state)
    }
}
