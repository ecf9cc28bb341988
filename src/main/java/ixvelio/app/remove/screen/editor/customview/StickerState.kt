package ixvelio.app.remove.screen.editor.customview

/**
 * The picture stickers placed on the edited image, in the order they were added; the editor state
 * and its history carry it, so undo and redo take stickers away and put them back.
 */
data class StickerState(
    val stickers: List<PlacedSticker> = emptyList(),
) {
    /** These stickers with those of [other] added after them. */
    operator fun plus(other: StickerState): StickerState = StickerState(stickers + other.stickers)
}

/** One picture sticker: its image's address and a [key] that tells two of the same image apart. */
data class PlacedSticker(
    val url: String,
    val key: String,
)
