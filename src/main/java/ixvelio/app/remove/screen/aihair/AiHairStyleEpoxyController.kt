package ixvelio.app.remove.screen.aihair

import ixvelio.app.remove.screen.aistyle.StyleTilesController

/** Epoxy controller of the AI hair styles (ServiceFactory kind 21). */
class AiHairStyleEpoxyController : StyleTilesController()
