package ixvelio.app.remove.network.model

/** The editor's sticker catalogue, as the backend or the bundled editor_stickers file gives it. */
data class EditorSticker(
    val stickerTab: List<StickerTab>?,
)

/** One sticker tab of the catalogue: its icon and the addresses of its sticker images. */
data class StickerTab(
    val iconUrl: String,
    val stickers: List<String>,
)
