package ixvelio.app.remove.screen.aiskin

import app.auth.ServiceFactory
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.aistyle.AiStyleActivity
import skin.AiSkinStyleController

/** The AI skin screen: the skin of the picked photo smoothed and toned in the chosen style. */
class AiSkinActivity : AiStyleActivity() {
    override val service = "ai_skin"
    override val titleRes = R.string.service_ai_skin_title

    @Suppress("UNCHECKED_CAST")
    override val styleController by lazy(ServiceFactory(12) as () -> AiSkinStyleController)
}
