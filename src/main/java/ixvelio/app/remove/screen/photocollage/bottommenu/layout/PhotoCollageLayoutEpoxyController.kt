package ixvelio.app.remove.screen.photocollage.bottommenu.layout

import ixvelio.app.remove.screen.photocollage.CollageLayout
import ixvelio.app.remove.screen.photocollage.bottommenu.CollageOptionController

/** Epoxy controller of the photo collage layouts (ServiceFactory kind 27). */
class PhotoCollageLayoutEpoxyController : CollageOptionController<CollageLayout>() {
    override fun option(item: CollageLayout) = Option(item.label)
}
