package ixvelio.app.remove.screen.editor.stickers.pager

/** A page of stickers; a tap on one goes to [onItemClick]. */
class StickerPager {
    var onItemClick: ((StickerItem) -> Unit)? = null
}
