package ixvelio.app.remove.screen.aiart

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import app.auth.ServiceFactory
import ixvelio.app.remove.R
import ixvelio.app.remove.data.AnimeEffect
import ixvelio.app.remove.screen.aistyle.AiStyleActivity
import ixvelio.app.remove.screen.aistyle.AiStyleState
import ixvelio.app.remove.screen.aistyle.StyleCall
import lambdas.SwitchLambda
import org.koin.androidx.viewmodel.ext.android.viewModel
import storage.AppPreferences

/**
 * The AI art (anime) screen: the picked photo in the chosen anime style; the result can be handed to
 * the try-on app (SwitchLambda case 21) once the user agrees.
 */
class AiArtActivity : AiStyleActivity() {
    override val viewModel: AiArtViewModel by viewModel()
    override val service = "anime"
    override val titleRes = R.string.home_subtitle_anime
    override val styleCall: StyleCall = { getAnimeStyles() }

    @Suppress("UNCHECKED_CAST")
    override val styleController by lazy(ServiceFactory(20) as () -> AiArtStyleEpoxyController)

    private lateinit var tryOnButton: Button

    /** The screen's view model (the name the try-on callback uses). */
    fun aiArtViewModel(): AiArtViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tryOnButton = Button(this).apply { setText(R.string.ai_art_try_on) }
        tryOnButton.setOnClickListener { tryOn() }
        panel.addView(tryOnButton)
    }

    override fun render(state: AiStyleState) {
        super.render(state)
        tryOnButton.visibility = if (chosenEffect(state) != null) View.VISIBLE else View.GONE
    }

    /** The anime style of the result shown, if any. */
    private fun chosenEffect(state: AiStyleState): AnimeEffect? =
        state.styles.firstOrNull { it.styleId == state.selectedStyle && state.result != null } as? AnimeEffect

    /** Writes the result to the try-on file and, once the user agrees, hands it to the try-on app. */
    private fun tryOn() {
        val state = job.state.value
        val effect = chosenEffect(state) ?: return
        AppPreferences.tryOnImageFile().outputStream().use { state.result!!.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        val handOff = SwitchLambda(21, this, effect)
        showConfirm(getString(R.string.ai_art_try_on), getString(R.string.ai_art_try_on_message), getString(R.string.ai_art_try_on),
            { handOff(true) }, { handOff(false) })
    }
}
