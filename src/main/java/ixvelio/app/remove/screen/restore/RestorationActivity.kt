package ixvelio.app.remove.screen.restore

import garrinia.ProviderFunction
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.aistyle.AiStyleActivity
import ixvelio.app.remove.screen.aistyle.AiStyleState
import ixvelio.app.remove.screen.aistyle.StyleCall
import restoration.HomeFragment
import restoration.RestorationFragment
import sv.RemoveObjectViewModel

/**
 * The photo restoration screen: the picked photo, restored by the backend. Its panel holds the home part
 * (the Restore button) until the result shows, then the restoration part (the photo before).
 */
class RestorationActivity : AiStyleActivity() {

    /** The screen's view model, from Koin (ProviderFunction kind 27). */
    @Suppress("UNCHECKED_CAST")
    override val viewModel: RemoveObjectViewModel by lazy(LazyThreadSafetyMode.NONE, ProviderFunction(this, 27) as () -> RemoveObjectViewModel)
    override val service = "restoration"
    override val titleRes = R.string.home_subtitle_restore
    override val styleCall: StyleCall? = null

    override fun render(state: AiStyleState) {
        super.render(state)
        val part = if (state.result == null) HomeFragment::class.java else RestorationFragment::class.java
        if (supportFragmentManager.findFragmentById(R.id.ai_style_panel)?.javaClass != part) {
            supportFragmentManager.beginTransaction().replace(R.id.ai_style_panel, part, null).commitNow()
        }
    }
}
