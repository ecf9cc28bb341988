package ixvelio.app.remove.screen.editor.customview

/**
 * The stickers placed on the edited image, as the sticker view reports them. The editor state and
 * its history only carry it along, so no fields are read here yet.
 */
class StickerState
