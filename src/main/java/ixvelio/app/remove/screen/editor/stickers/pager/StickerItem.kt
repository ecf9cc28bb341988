package ixvelio.app.remove.screen.editor.stickers.pager

/** One sticker of a sticker tab: the address of its image. */
data class StickerItem(
    val url: String,
)
