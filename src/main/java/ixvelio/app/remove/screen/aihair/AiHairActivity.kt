package ixvelio.app.remove.screen.aihair

import app.auth.ServiceFactory
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.aistyle.AiStyleActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The AI hair screen: the picked photo with its hair recoloured in the chosen style. */
class AiHairActivity : AiStyleActivity() {
    override val viewModel: AiHairViewModel by viewModel()
    override val service = "hair_ai"
    override val titleRes = R.string.service_ai_hair_title

    @Suppress("UNCHECKED_CAST")
    override val styleController by lazy(ServiceFactory(21) as () -> AiHairStyleEpoxyController)
}
