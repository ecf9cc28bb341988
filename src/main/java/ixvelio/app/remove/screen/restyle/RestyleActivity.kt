package ixvelio.app.remove.screen.restyle

import app.auth.ScreenCallbacks
import app.ui.compose.LazyValueProvider
import com.airbnb.epoxy.EpoxyController
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.aistyle.AiStyleActivity
import ixvelio.app.remove.screen.aistyle.AiStyleState
import restyle.RestyleViewModel

/** The restyle screen: the picked photo in the chosen style; its style tiles are ScreenCallbacks' restyle models. */
class RestyleActivity : AiStyleActivity() {

    /** The restyle view model, from Koin (LazyValueProvider kind 2). */
    @Suppress("UNCHECKED_CAST")
    override val viewModel: RestyleViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LazyValueProvider(this, 2) as () -> RestyleViewModel,
    )
    override val service = "restyle"
    override val titleRes = R.string.home_subtitle_restyle

    @Suppress("UNCHECKED_CAST")
    override fun render(state: AiStyleState) {
        super.render(state)
        styles.withModels(ScreenCallbacks(state.styles, state.selectedStyle, this, 8) as EpoxyController.() -> Unit)
    }
}
