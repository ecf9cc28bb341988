package ixvelio.app.remove.screen.photocollage.bottommenu.background

import ixvelio.app.remove.screen.photocollage.CollageBackground
import ixvelio.app.remove.screen.photocollage.bottommenu.CollageOptionController

/** Epoxy controller of the photo collage's backgrounds, colours and pictures (ServiceFactory kind 25); [isLocked] marks the locked ones. */
class ImageBgEpoxyController : CollageOptionController<CollageBackground>() {
    var isLocked: (CollageBackground) -> Boolean = { false }

    override fun option(item: CollageBackground) = Option(item.name, item.color, item.asset, isLocked(item))
}
