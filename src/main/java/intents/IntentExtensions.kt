package intents

import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import logging.Logger

/** The image shared with the app (EXTRA_STREAM), or null when there is none or it can't be read. */
fun Intent.getStreamUri(): Uri? = try {
    IntentCompat.getParcelableExtra(this, Intent.EXTRA_STREAM, Uri::class.java)
} catch (e: RuntimeException) {
    // Extras of another app that can't be unparcelled count as no image.
    Logger.tree.error(e)
    null
}
