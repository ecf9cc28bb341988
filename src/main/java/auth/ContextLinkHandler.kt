package auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import ixvelio.app.remove.R

/** Kind 1: a tap on the terms text opens the terms and privacy policy page. */
class ContextLinkHandler(private val context: Context, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(offset: Any?): Any? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.auth_terms_url))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { context.startActivity(intent) }
        return Unit
    }
}
