package ixvelio.app.remove.screen.aiart

import ixvelio.app.remove.screen.aistyle.StyleTilesController

/** Epoxy controller of the anime styles (ServiceFactory kind 20). */
class AiArtStyleEpoxyController : StyleTilesController()
