/*
 * Stand-ins for the AdColony SDK's web module views and their client (AdColony is discontinued and not
 * served): a WebView that runs one web module, answering the message that created it.
 */
package app.ads.container

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

/** A view that hosts an AdColony module. */
interface ModuleView

/** The WebViewClient of a module's web view. */
open class ModuleWebViewClient(owner: ModuleView) : WebViewClient()

/** A module's web view: [message] is the message that asked for it, answered when its page loads. */
open class ModuleWebView(context: Context, @JvmField val moduleId: Int, @JvmField var message: AdEvent?) : WebView(context), ModuleView

/** A module web view inside another module; it answers no creating message. */
class NestedModuleWebView(context: Context, moduleId: Int) : ModuleWebView(context, moduleId, null)

/** The web view that loads the SDK's pages ahead; [loaded] once its prefetch ran. */
class LoaderWebView(context: Context, moduleId: Int) : ModuleWebView(context, moduleId, null) {
    @Volatile
    @JvmField
    var loaded = false
}
