package skin

import ixvelio.app.remove.screen.aistyle.StyleTilesController

/** Epoxy controller of the AI skin styles (ServiceFactory kind 12). */
class AiSkinStyleController : StyleTilesController()
