package ixvelio.app.remove.screen.photocollage.bottommenu.layout

import ixvelio.app.remove.screen.photocollage.CollageRatio
import ixvelio.app.remove.screen.photocollage.bottommenu.CollageOptionController

/** Epoxy controller of the photo collage ratios (ServiceFactory kind 26). */
class PhotoCollageRatioEpoxyController : CollageOptionController<CollageRatio>() {
    override fun option(item: CollageRatio) = Option(item.label)
}
