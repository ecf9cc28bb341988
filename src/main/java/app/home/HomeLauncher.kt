/*
 * Opens the home activity, always passing the premium flag, and adds the service key and URI
 * extras only when they are non-null.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import ixvelio.app.remove.screen.home.HomeComposeActivity

object HomeLauncher {
    /**
     * JvmOverloads lets Java callers leave out the trailing parameters that have defaults.
     */
    @JvmOverloads
    fun start(
        context: Context,
        shouldOpenPremium: Boolean = false,
        openService: String? = null,
        uri: Uri? = null,
    ) {
        val intent = Intent(context, HomeComposeActivity::class.java)
            .putExtra("bundle_should_open_premium", shouldOpenPremium)
        openService?.let { intent.putExtra("open_service", it) }
        uri?.let { intent.putExtra("bundle_uri", it) }
        context.startActivity(intent)
    }
}
