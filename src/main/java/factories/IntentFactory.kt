package factories

import android.content.Context
import android.content.Intent
import ixvelio.app.remove.screen.premium.PremiumPlanActivity

/** Intents of the paywall. */
object IntentFactory {

    /**
     * The paywall opened from [source] (logged by the paywall). [screenMode] is the index of its
     * screen mode, or null for the normal one. [defaults] is the default-argument mask of the
     * compiled call (Java callers pass it); it changes nothing here.
     */
    @JvmStatic
    fun newIntent(context: Context, source: String, screenMode: Int?, defaults: Int): Intent =
        Intent(context, PremiumPlanActivity::class.java)
            .putExtra("source", source)
            .apply { if (screenMode != null) putExtra("screen_mode", screenMode) }

    /** The paywall opened from [source] in [mode]. */
    fun create(context: Context, source: String, mode: premium.ScreenMode): Intent =
        newIntent(context, source, mode.ordinal, 0)
}
