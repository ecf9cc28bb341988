package ixvelio.app.remove.screen.editor.stickers

import ixvelio.app.remove.screen.editor.stickers.pager.StickerItem

/** One tab of the sticker menu: its icon and its stickers. */
data class EditorSection(
    val iconUrl: String,
    val items: List<StickerItem>,
)
